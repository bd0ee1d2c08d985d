/*
 * Mutable box for one RecipeDetail reference, null unless set.
 */
package com.prirelor.beikeInterface;

public final class RecipeDetailHolder
{
    public RecipeDetailHolder()
    {
    }

    public RecipeDetailHolder(RecipeDetail value)
    {
        this.value = value;
    }

    public RecipeDetail value;
}
