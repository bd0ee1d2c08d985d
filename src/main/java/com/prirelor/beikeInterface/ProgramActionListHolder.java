/*
 * Mutable box for one list of ProgramAction, left null by the no-argument constructor.
 */
package com.prirelor.beikeInterface;

public final class ProgramActionListHolder
{
    public ProgramActionListHolder()
    {
    }

    public ProgramActionListHolder(java.util.List<ProgramAction> value)
    {
        this.value = value;
    }

    public java.util.List<ProgramAction> value;
}
