/*
 * A mutable box around a list of Step held in a public value field.
 */
package com.prirelor.beikeInterface3;

public final class StepListHolder
{
    public StepListHolder()
    {
    }

    public StepListHolder(java.util.List<Step> value)
    {
        this.value = value;
    }

    public java.util.List<Step> value;
}
