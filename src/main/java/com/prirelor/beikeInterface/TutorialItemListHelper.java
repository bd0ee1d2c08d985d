/*
 * Converts lists of TutorialItem to and from a DataStream: write emits a size followed by each
 * element's own encoding in iteration order, and read consumes the same layout, rebuilding the
 * list in that order.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataStream;

public final class TutorialItemListHelper
{
    public static List<TutorialItem>
    read(DataStream __os)
    {
        List<TutorialItem> __v = new ArrayList<TutorialItem>();
        int __sz = __os.readSize(19);
        for (int __i = 0; __i < __sz; __i++)
        {
            // Each element is a new TutorialItem filled by its own __read.
            TutorialItem __elem = new TutorialItem();
            __elem.__read(__os);
            __v.add(__elem);
        }
        return __v;
    }

    public static void
    write(DataStream __os, List<TutorialItem> __v)
    {
        // A null list is written as size 0, so it reads back as an empty list rather than null.
        if (__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            java.util.Iterator<TutorialItem> __it = __v.iterator();
            while (__it.hasNext())
            {
                TutorialItem __elem = __it.next();
                __elem.__write(__os);
            }
        }
    }

}
