/*
 * Mutable box for one Recipe reference, null unless set.
 */
package com.prirelor.beikeInterface;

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
