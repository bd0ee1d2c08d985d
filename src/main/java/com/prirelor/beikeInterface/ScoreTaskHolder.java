/*
 * A mutable box whose public value field carries one ScoreTask into or out of a call, and starts
 * null.
 */
package com.prirelor.beikeInterface;

public final class ScoreTaskHolder
{
    public
    ScoreTaskHolder()
    {
    }

    public
    ScoreTaskHolder(ScoreTask value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface.ScoreTask value;
}
