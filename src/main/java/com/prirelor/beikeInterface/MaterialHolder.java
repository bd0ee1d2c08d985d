/*
 * Boxes one Material in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class MaterialHolder
{
    /**
     * 食材
     * 
     */
    public Material value;

    public MaterialHolder()
    {
    }

    public MaterialHolder(Material value)
    {
        this.value = value;
    }

}
