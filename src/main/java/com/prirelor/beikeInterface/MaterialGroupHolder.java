/*
 * Boxes one MaterialGroup in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class MaterialGroupHolder
{
    /**
     * 分类下的食材
     * 
     */
    public MaterialGroup value;

    public MaterialGroupHolder()
    {
    }

    public MaterialGroupHolder(MaterialGroup value)
    {
        this.value = value;
    }

}
