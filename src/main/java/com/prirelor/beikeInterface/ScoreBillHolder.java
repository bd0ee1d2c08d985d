/*
 * A mutable box whose public value field carries one ScoreBill into or out of a call, and starts
 * null.
 */
package com.prirelor.beikeInterface;

public final class ScoreBillHolder
{
    public
    ScoreBillHolder()
    {
    }

    public
    ScoreBillHolder(ScoreBill value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface.ScoreBill value;
}
