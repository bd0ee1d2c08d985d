/*
 * A mutable box whose public value field carries a list of Session into or out of a call, and
 * starts null.
 */
package com.prirelor.beikeInterface;

public final class SessionListHolder
{
    public
    SessionListHolder()
    {
    }

    public
    SessionListHolder(java.util.List<com.prirelor.beikeInterface.Session> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.Session> value;
}
