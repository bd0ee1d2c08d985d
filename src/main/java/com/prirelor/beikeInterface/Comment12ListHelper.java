/*
 * Encodes a list of Comment12 as an element count followed by each element's own __write output,
 * and decodes it the same way through Comment12.__read.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.hi;

public final class Comment12ListHelper
{
    static public List<Comment12> read(hi __is)
    {
        List<Comment12> __v;
        // The count comes from __is.b. A count of 0 or less runs no iterations and yields an empty
        // list.
        final int __len0 = __is.b(27);
        __v = new ArrayList<Comment12>();
        for (int __i0 = 0; __i0 < __len0; __i0++)
        {
            Comment12 __e;
            __e = new Comment12();
            __e.__read(__is);
            __v.add(__e);
        }
        return __v;
    }

    static public void write(hi __os, List<Comment12> __v)
    {
        // A null list is written as count 0, so read returns an empty ArrayList for it. A null
        // list and an empty list do not survive a round trip as different values.
        if (__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            Iterator<Comment12> __i0 = __v.iterator();
            while (__i0.hasNext())
            {
                Comment12 __e;
                __e = __i0.next();
                __e.__write(__os);
            }
        }
    }
}
