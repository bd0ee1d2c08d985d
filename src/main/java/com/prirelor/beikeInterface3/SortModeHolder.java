package com.prirelor.beikeInterface3;

/**
 * A mutable box around one SortMode; the no-argument constructor leaves value null.
 */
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
