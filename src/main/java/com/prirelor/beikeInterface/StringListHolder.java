/*
 * Wraps one mutable list-of-strings reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class StringListHolder
{
    public StringListHolder()
    {
    }

    public StringListHolder(List<String> value)
    {
        this.value = value;
    }

    public List<String> value;

}
