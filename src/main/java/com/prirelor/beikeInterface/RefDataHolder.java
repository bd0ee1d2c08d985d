/*
 * A mutable box whose public value field carries one RefData into or out of a call, and starts
 * null.
 */
package com.prirelor.beikeInterface;

public final class RefDataHolder
{
    public
    RefDataHolder()
    {
    }

    public
    RefDataHolder(RefData value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface.RefData value;
}
