/*
 * A mutable box whose public value field carries a list of SnsInfo into or out of a call, and
 * starts null.
 */
package com.prirelor.beikeInterface;

public final class SnsInfoListHolder
{
    public
    SnsInfoListHolder()
    {
    }

    public
    SnsInfoListHolder(java.util.List<com.prirelor.beikeInterface.SnsInfo> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.SnsInfo> value;
}
