/*
 * A mutable box whose public value field carries a list of RefData into or out of a call, and
 * starts null.
 */
package com.prirelor.beikeInterface;

public final class RefDataListHolder
{
    public
    RefDataListHolder()
    {
    }

    public
    RefDataListHolder(java.util.List<com.prirelor.beikeInterface.RefData> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.RefData> value;
}
