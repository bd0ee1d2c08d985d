/*
 * A mutable box whose public value field carries a list of ScoreTask into or out of a call, and
 * starts null.
 */
package com.prirelor.beikeInterface;

public final class ScoreTaskListHolder
{
    public
    ScoreTaskListHolder()
    {
    }

    public
    ScoreTaskListHolder(java.util.List<com.prirelor.beikeInterface.ScoreTask> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.ScoreTask> value;
}
