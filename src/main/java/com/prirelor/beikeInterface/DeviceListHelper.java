/*
 * Converts a list of Device values to and from an unnamed.hh object. read builds the list one
 * element at a time, and write passes the size and then each element.
 */
package com.prirelor.beikeInterface;

public final class DeviceListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.Device> read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.Device> __v;
        __v = new java.util.ArrayList<com.prirelor.beikeInterface.Device>();
        // The returned value sets the loop count, and zero yields an empty ArrayList rather than
        // null.
        final int __len0 = __is.b(48);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            com.prirelor.beikeInterface.Device __elem;
            __elem = new com.prirelor.beikeInterface.Device();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

    public static void write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.Device> __v)
    {
        // A null list takes the same path as an empty one, so it reads back as an empty list.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(com.prirelor.beikeInterface.Device __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }
}
