/*
 * Mutable box for one list of Recipe, null unless set.
 */
package com.prirelor.beikeInterface;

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
