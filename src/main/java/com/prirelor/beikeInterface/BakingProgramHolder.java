/*
 * A single mutable slot holding a BakingProgram, for passing one back through an argument.
 */
package com.prirelor.beikeInterface;

public final class BakingProgramHolder
{
    public BakingProgramHolder()
    {
    }

    public BakingProgramHolder(BakingProgram value)
    {
        this.value = value;
    }

    public BakingProgram value;
}
