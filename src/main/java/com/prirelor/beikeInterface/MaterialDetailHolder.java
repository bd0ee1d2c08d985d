/*
 * Boxes one MaterialDetail in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class MaterialDetailHolder
{
    /**
     * 食材详情
     * 
     */
    public MaterialDetail value;

    public MaterialDetailHolder()
    {
    }

    public MaterialDetailHolder(MaterialDetail value)
    {
        this.value = value;
    }

}
