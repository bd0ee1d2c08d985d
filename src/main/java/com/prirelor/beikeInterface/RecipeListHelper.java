/*
 * Converts a list of Recipe through an unnamed.hh as an element count followed by each Recipe's
 * own encoding.
 */
package com.prirelor.beikeInterface;

public final class RecipeListHelper
{
    /**
     * Returns a new ArrayList every time, empty when the count is zero.
     */
    public static java.util.List<Recipe>
    read(unnamed.hh __is)
    {
        java.util.List<Recipe> __v = new java.util.ArrayList<Recipe>();
        final int __len0 = __is.b(175);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Recipe __elem = new Recipe();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

    /**
     * A null list passes 0 like an empty one and reads back empty; each element must be non-null
     * with cover and author set, since Recipe.__write calls into them.
     */
    public static void
    write(unnamed.hh __os, java.util.List<Recipe> __v)
    {
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(Recipe __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }
}
