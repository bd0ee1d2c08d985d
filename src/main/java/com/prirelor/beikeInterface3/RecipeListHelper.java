/*
 * Encodes and decodes a list of Recipe as a size prefix followed by each element's own encoding,
 * in list order.
 */
package com.prirelor.beikeInterface3;

public final class RecipeListHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.List<Recipe> __v)
    {
        if(__v == null)
        {
            // A null list is written as size zero, so it reads back as an empty ArrayList, not
            // null, and then no longer equals the original under Recipe.equals.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            java.util.Iterator<Recipe> __it0 = __v.iterator();
            while(__it0.hasNext())
            {
                Recipe __elem = __it0.next();
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Recipe> read(IceInternal.BasicStream __is)
    {
        java.util.List<Recipe> __v = new java.util.ArrayList<Recipe>();
        // The stream reads the element count and checks it before the loop creates that many
        // recipes.
        final int __len0 = __is.readAndCheckSeqSize(177);
        for(int __i0 = 0; __i0 < __len0; ++__i0)
        {
            Recipe __elem;
            __elem = new Recipe();
            __elem.__read(__is);
            __v.add(__elem);
        }

        return __v;
    }
}
