/*
 * A mutable box around a list of SnsInfo whose public value field any holder of the box can read
 * or replace.
 */
package com.prirelor.beikeInterface3;

public final class SnsInfoListHolder
{
    public SnsInfoListHolder()
    {
    }

    public SnsInfoListHolder(java.util.List<SnsInfo> value)
    {
        this.value = value;
    }

    public java.util.List<SnsInfo> value;
}
