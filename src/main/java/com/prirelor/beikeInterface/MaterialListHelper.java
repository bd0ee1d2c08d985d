/*
 * Moves a List of Material to or from an hh instance. write passes the size and then calls each
 * element's __write. read returns a new ArrayList holding as many freshly read Materials as __is.b
 * returns.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;

public final class MaterialListHelper
{
    public static void write(hh __os, java.util.List<Material> __v)
    {
        if (__v == null)
        {
            // A null list is passed exactly like an empty one, so read returns an empty list
            // instead of null. Elements must be non-null, since __write is called on each.
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            java.util.Iterator<Material> __it = __v.iterator();
            while (__it.hasNext())
            {
                Material __elem = __it.next();
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Material> read(hh __is)
    {
        java.util.List<Material> __v;
        __v = new java.util.ArrayList<Material>();
        // A count of zero or less leaves the returned list empty.
        final int __len0 = __is.b(49);
        for (int __i1 = 0; __i1 < __len0; ++__i1)
        {
            Material __elem = new Material();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

}
