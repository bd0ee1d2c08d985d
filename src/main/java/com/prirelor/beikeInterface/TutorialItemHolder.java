/*
 * Boxes one TutorialItem in a public, reassignable field; it starts as null.
 */
package com.prirelor.beikeInterface;

public final class TutorialItemHolder
{
    public TutorialItem value;

    public TutorialItemHolder()
    {
    }

    public TutorialItemHolder(TutorialItem value)
    {
        this.value = value;
    }
}
