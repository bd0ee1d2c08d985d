/*
 * Wraps one mutable list-of-Step reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class StepListHolder
{
    public StepListHolder()
    {
    }

    public StepListHolder(List<Step> value)
    {
        this.value = value;
    }

    public List<Step> value;

}
