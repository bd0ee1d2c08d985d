/*
 * Mutable box whose public value field holds a list of Dynamic, null by default, without copying.
 */
package com.prirelor.beikeInterface;

public final class DynamicListHolder
{
    public DynamicListHolder()
    {
    }

    public DynamicListHolder(java.util.List<com.prirelor.beikeInterface.Dynamic> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.Dynamic> value;
}
