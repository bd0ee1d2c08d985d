/*
 * A mutable box whose public value field carries one SignInfo into or out of a call, and starts
 * null.
 */
package com.prirelor.beikeInterface;

public final class SignInfoHolder
{
    public
    SignInfoHolder()
    {
    }

    public
    SignInfoHolder(SignInfo value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface.SignInfo value;
}
