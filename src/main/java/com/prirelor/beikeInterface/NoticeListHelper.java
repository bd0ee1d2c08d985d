/*
 * Encodes a list of Notice as a count followed by each element's own encoding, decoding through a
 * new Notice per element.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.hi;

public final class NoticeListHelper
{
    static public List<Notice> read(hi __is)
    {
        List<Notice> __v;
        // The loop runs once per counted element; zero or a negative count yields an empty list.
        final int __len0 = __is.b(196);
        __v = new ArrayList<Notice>();
        for (int __i0 = 0; __i0 < __len0; __i0++)
        {
            Notice __e;
            __e = new Notice();
            __e.__read(__is);
            __v.add(__e);
        }
        return __v;
    }

    static public void write(hi __os, List<Notice> __v)
    {
        // A null list is sent as count 0, so the reader gets an empty list back, not null.
        if (__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            Iterator<Notice> __i0 = __v.iterator();
            while (__i0.hasNext())
            {
                Notice __e;
                __e = __i0.next();
                __e.__write(__os);
            }
        }
    }
}
