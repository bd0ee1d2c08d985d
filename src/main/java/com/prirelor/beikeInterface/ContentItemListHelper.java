/*
 * Reads and writes a list of ContentItem as a count followed by each element's own __read or
 * __write, in list order.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.hh;

public final class ContentItemListHelper
{
    public static List<ContentItem>
    read(hh __is)
    {
        List<ContentItem> __v;
        // The count comes from __is.b(33); read returns a new ArrayList even when there are zero
        // elements.
        final int __len0 = __is.b(33);
        __v = new ArrayList<ContentItem>();
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            ContentItem __elem = new ContentItem();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

    public static void
    write(hh __os, List<ContentItem> __v)
    {
        // A null list is written exactly like an empty one, so it reads back as an empty list.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(ContentItem __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }
}
