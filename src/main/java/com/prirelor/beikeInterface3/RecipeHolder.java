/*
 * Wraps a single Recipe reference in a mutable box a callee can reassign.
 */
package com.prirelor.beikeInterface3;

public final class RecipeHolder
{
    public RecipeHolder()
    {
    }

    public RecipeHolder(Recipe value)
    {
        this.value = value;
    }

    public Recipe value;
}
