/*
 * Wraps a single Recipe list reference in a mutable box a callee can reassign.
 */
package com.prirelor.beikeInterface3;

public final class RecipeListHolder
{
    public RecipeListHolder()
    {
    }

    public RecipeListHolder(java.util.List<Recipe> value)
    {
        this.value = value;
    }

    public java.util.List<Recipe> value;
}
