/*
 * A mutable box whose public value field carries one Session into or out of a call, and starts
 * null.
 */
package com.prirelor.beikeInterface;

public final class SessionHolder
{
    public
    SessionHolder()
    {
    }

    public
    SessionHolder(Session value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface.Session value;
}
