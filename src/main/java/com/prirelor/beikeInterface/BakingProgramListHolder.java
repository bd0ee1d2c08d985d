/*
 * A single mutable slot holding a list of BakingProgram, for passing a list back through an
 * argument.
 */
package com.prirelor.beikeInterface;

public final class BakingProgramListHolder
{
    public BakingProgramListHolder()
    {
    }

    public BakingProgramListHolder(java.util.List<BakingProgram> value)
    {
        this.value = value;
    }

    public java.util.List<BakingProgram> value;
}
