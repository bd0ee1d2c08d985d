/*
 * Boxes a list of Material in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class MaterialListHolder
{
    public java.util.List<Material> value;

    public MaterialListHolder()
    {
    }

    public MaterialListHolder(java.util.List<Material> value)
    {
        this.value = value;
    }

}
