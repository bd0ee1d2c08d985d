/*
 * Wraps a single RecipeDetail reference in a mutable box a callee can reassign.
 */
package com.prirelor.beikeInterface3;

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
