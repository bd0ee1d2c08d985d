/*
 * A mutable box whose public value field carries one SnsInfo into or out of a call, and starts
 * null.
 */
package com.prirelor.beikeInterface;

public final class SnsInfoHolder
{
    public
    SnsInfoHolder()
    {
    }

    public
    SnsInfoHolder(SnsInfo value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface.SnsInfo value;
}
