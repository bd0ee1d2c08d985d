/*
 * Boxes a list of MaterialGroup in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class MaterialGroupListHolder
{
    public java.util.List<MaterialGroup> value;

    public MaterialGroupListHolder()
    {
    }

    public MaterialGroupListHolder(java.util.List<MaterialGroup> value)
    {
        this.value = value;
    }

}
