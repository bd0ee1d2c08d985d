/*
 * Mutable box whose public value field carries a list of DataDynamic between caller and callee.
 */
package com.prirelor.beikeInterface3;

public final class DataDynamicListHolder
{
    public DataDynamicListHolder()
    {
    }

    public DataDynamicListHolder(java.util.List<DataDynamic> value)
    {
        this.value = value;
    }

    public java.util.List<DataDynamic> value;
}
