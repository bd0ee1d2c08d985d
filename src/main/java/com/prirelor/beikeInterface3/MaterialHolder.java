/*
 * Mutable box through which a call can hand back a Material.
 */
package com.prirelor.beikeInterface3;

public final class MaterialHolder
{
    public MaterialHolder()
    {
    }

    public MaterialHolder(Material value)
    {
        this.value = value;
    }

    public Material value;
}
