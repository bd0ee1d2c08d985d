/*
 * Mutable box for one ProgramAction reference, which stays null unless set.
 */
package com.prirelor.beikeInterface;

public final class ProgramActionHolder
{
    public ProgramActionHolder()
    {
    }

    public ProgramActionHolder(ProgramAction value)
    {
        this.value = value;
    }

    public ProgramAction value;
}
