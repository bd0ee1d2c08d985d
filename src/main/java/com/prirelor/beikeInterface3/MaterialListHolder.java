/*
 * Holds a Material list in one public mutable field, so the list can be set and read through a
 * shared holder object.
 */
package com.prirelor.beikeInterface3;

public final class MaterialListHolder
{
    public MaterialListHolder()
    {
    }

    public MaterialListHolder(java.util.List<com.prirelor.beikeInterface3.Material> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface3.Material> value;
}
