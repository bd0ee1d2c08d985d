/*
 * Wraps one mutable SortMode reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

public final class SortModeHolder
{
    public SortModeHolder()
    {
    }

    public SortModeHolder(SortMode value)
    {
        this.value = value;
    }

    public SortMode value;

}
