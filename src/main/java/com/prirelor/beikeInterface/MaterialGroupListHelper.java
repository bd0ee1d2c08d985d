/*
 * Moves a List of MaterialGroup to or from an hh instance. write passes the size and then calls
 * each element's __write. read builds a new ArrayList and fills it with as many freshly read
 * groups as __is.b returns.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;

public final class MaterialGroupListHelper
{
    public static void write(hh __os, java.util.List<MaterialGroup> __v)
    {
        // A null list makes the same single call as an empty one, so it reads back as an empty
        // list, never null. Every element must be non-null, since __write is called on each.
        if (__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            java.util.Iterator<MaterialGroup> __it = __v.iterator();
            while (__it.hasNext())
            {
                MaterialGroup __elem = __it.next();
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<MaterialGroup> read(hh __is)
    {
        java.util.List<MaterialGroup> __v;
        __v = new java.util.ArrayList<MaterialGroup>();
        // The loop runs __len0 times; a result of zero or less leaves the list empty.
        final int __len0 = __is.b(3);
        for (int __i1 = 0; __i1 < __len0; ++__i1)
        {
            MaterialGroup __elem = new MaterialGroup();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

}
