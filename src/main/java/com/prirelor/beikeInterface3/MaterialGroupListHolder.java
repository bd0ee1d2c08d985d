/*
 * Mutable box holding a list of MaterialGroups, so a call can return one through an argument.
 */
package com.prirelor.beikeInterface3;

public final class MaterialGroupListHolder
{
    public MaterialGroupListHolder()
    {
    }

    public MaterialGroupListHolder(java.util.List<MaterialGroup> value)
    {
        this.value = value;
    }

    public java.util.List<MaterialGroup> value;
}
