/*
 * Mutable box whose public value field lets a callee hand back a DataDynamic.
 */
package com.prirelor.beikeInterface3;

public final class DataDynamicHolder
{
    public DataDynamicHolder()
    {
    }

    public DataDynamicHolder(DataDynamic value)
    {
        this.value = value;
    }

    public DataDynamic value;
}
