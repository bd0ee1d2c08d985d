/*
 * Wraps one mutable list-of-SortMode reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class SortModeListHolder
{
    public SortModeListHolder()
    {
    }

    public SortModeListHolder(List<SortMode> value)
    {
        this.value = value;
    }

    public List<SortMode> value;

}
