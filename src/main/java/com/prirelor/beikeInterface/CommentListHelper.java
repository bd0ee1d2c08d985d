/*
 * Reads and writes a list of Comment as a count followed by each element's __read or __write, in
 * list order.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.hh;

public final class CommentListHelper
{
    public static List<Comment>
    read(hh __is)
    {
        List<Comment> __v;
        // The count comes from __is.b(41). For a zero count the loop does not run, so read always
        // returns a list, never null.
        final int __len0 = __is.b(41);
        __v = new ArrayList<Comment>();
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Comment __elem = new Comment();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

    public static void
    write(hh __os, List<Comment> __v)
    {
        // A null list and an empty list both produce a(0), so a null list comes back from read as
        // an empty ArrayList.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(Comment __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }
}
