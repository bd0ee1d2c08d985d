/*
 * A mutable box for a Dynamic list, replaceable through value.
 */
package com.prirelor.beikeInterface3;

public final class DynamicListHolder
{
    public
    DynamicListHolder()
    {
    }

    public
    DynamicListHolder(java.util.List<Dynamic> value)
    {
        this.value = value;
    }

    public java.util.List<Dynamic> value;
}
