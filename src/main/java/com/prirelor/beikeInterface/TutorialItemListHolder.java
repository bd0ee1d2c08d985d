/*
 * Holds a replaceable TutorialItem list reference; the no-argument constructor leaves value null.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class TutorialItemListHolder
{
    public TutorialItemListHolder()
    {
    }

    public TutorialItemListHolder(List<TutorialItem> value)
    {
        this.value = value;
    }

    public List<TutorialItem> value;
}
