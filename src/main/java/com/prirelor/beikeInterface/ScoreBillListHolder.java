/*
 * A mutable box whose public value field carries a list of ScoreBill into or out of a call, and
 * starts null.
 */
package com.prirelor.beikeInterface;

public final class ScoreBillListHolder
{
    public
    ScoreBillListHolder()
    {
    }

    public
    ScoreBillListHolder(java.util.List<com.prirelor.beikeInterface.ScoreBill> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.ScoreBill> value;
}
