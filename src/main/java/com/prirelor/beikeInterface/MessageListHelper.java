/*
 * Encodes a list of Message as a count followed by each element's __write output, and rebuilds it
 * with a new Message per element through __read.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.hi;

public final class MessageListHelper
{
    static public List<Message> read(hi __is)
    {
        List<Message> __v;
        // A count of 0 or less from __is.b skips the loop and returns an empty list.
        final int __len0 = __is.b(101);
        __v = new ArrayList<Message>();
        for (int __i0 = 0; __i0 < __len0; __i0++)
        {
            Message __e;
            __e = new Message();
            __e.__read(__is);
            __v.add(__e);
        }
        return __v;
    }

    static public void write(hi __os, List<Message> __v)
    {
        // Null is written as count 0, so it reads back as an empty ArrayList, never as null.
        if (__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            Iterator<Message> __i0 = __v.iterator();
            while (__i0.hasNext())
            {
                Message __e;
                __e = __i0.next();
                __e.__write(__os);
            }
        }
    }
}
