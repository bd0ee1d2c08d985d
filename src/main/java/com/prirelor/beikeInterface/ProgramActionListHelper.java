/*
 * Converts a list of ProgramAction through an unnamed.hh as an element count followed by each
 * element's own __read or __write.
 */
package com.prirelor.beikeInterface;

public final class ProgramActionListHelper
{
    /**
     * Always returns a new ArrayList, empty when the count is zero, never null.
     */
    public static java.util.List<ProgramAction>
    read(unnamed.hh __is)
    {
        java.util.List<ProgramAction> __v = new java.util.ArrayList<ProgramAction>();
        final int __len0 = __is.b(58);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            ProgramAction __elem = new ProgramAction();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

    /**
     * A null list passes the same 0 as an empty one, so it reads back as an empty list; for two
     * actions, 2 goes to __os.a and then each action's __write runs. Elements must be non-null.
     */
    public static void
    write(unnamed.hh __os, java.util.List<ProgramAction> __v)
    {
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(ProgramAction __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }
}
