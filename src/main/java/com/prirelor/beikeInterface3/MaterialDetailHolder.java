/*
 * Mutable box holding a MaterialDetail, so a call can hand one back through an argument.
 */
package com.prirelor.beikeInterface3;

public final class MaterialDetailHolder
{
    public MaterialDetailHolder()
    {
    }

    public MaterialDetailHolder(MaterialDetail value)
    {
        this.value = value;
    }

    public MaterialDetail value;
}
