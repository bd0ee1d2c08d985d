/*
 * Converts a list of Dynamic values to and from an unnamed.hh object. read rebuilds the elements
 * one by one, and write passes the size and then each element.
 */
package com.prirelor.beikeInterface;

public final class DynamicListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.Dynamic> read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.Dynamic> __v;
        __v = new java.util.ArrayList<com.prirelor.beikeInterface.Dynamic>();
        // The value returned here sets how many elements are read, and zero gives an empty list
        // rather than null.
        final int __len0 = __is.b(265);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            com.prirelor.beikeInterface.Dynamic __elem;
            __elem = new com.prirelor.beikeInterface.Dynamic();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

    public static void write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.Dynamic> __v)
    {
        // Null and empty lists lead to the same call with zero, so a null list reads back as
        // empty.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(com.prirelor.beikeInterface.Dynamic __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }
}
