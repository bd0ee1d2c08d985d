/*
 * Wraps one mutable Step reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

public final class StepHolder
{
    public StepHolder()
    {
    }

    public StepHolder(Step value)
    {
        this.value = value;
    }

    public Step value;

}
