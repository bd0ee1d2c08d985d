/*
 * A mutable box around a list of SortMode held in a public value field, which stays null after the
 * no-argument constructor.
 */
package com.prirelor.beikeInterface3;

public final class SortModeListHolder
{
    public SortModeListHolder()
    {
    }

    public SortModeListHolder(java.util.List<SortMode> value)
    {
        this.value = value;
    }

    public java.util.List<SortMode> value;
}
