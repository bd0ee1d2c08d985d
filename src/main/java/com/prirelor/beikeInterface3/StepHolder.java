/*
 * A mutable box around one Step; the no-argument constructor leaves value null.
 */
package com.prirelor.beikeInterface3;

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
