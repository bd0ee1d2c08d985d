/*
 * Mutable box through which a call can hand back a MaterialGroup.
 */
package com.prirelor.beikeInterface3;

public final class MaterialGroupHolder
{
    public MaterialGroupHolder()
    {
    }

    public MaterialGroupHolder(MaterialGroup value)
    {
        this.value = value;
    }

    public MaterialGroup value;
}
