/*
 * Wraps one RecipeDetail12 in a public field that can be set or replaced; null until assigned.
 */
package com.prirelor.beikeInterface;

public final class RecipeDetail12Holder
{
    public RecipeDetail12 value;

    public RecipeDetail12Holder()
    {
    }

    public RecipeDetail12Holder(RecipeDetail12 value)
    {
        this.value = value;
    }
}
