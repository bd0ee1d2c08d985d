/*
 * Moves a list of SnsInfo through a stream and back. write sends the count and then each entry's
 * own __write output. read takes that count and fills that many new SnsInfo objects through
 * __read, preserving order.
 */
package com.prirelor.beikeInterface;

public final class SnsInfoListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.SnsInfo>
    read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.SnsInfo> __v;
        {
            int sz0;
            sz0 = __is.b(3);
            // A fresh ArrayList is always created, so a zero count returns an empty list, never
            // null.
            __v = new java.util.ArrayList<com.prirelor.beikeInterface.SnsInfo>();
            for(int i0 = 0; i0 < sz0; i0++)
            {
                com.prirelor.beikeInterface.SnsInfo tmpVal1;
                tmpVal1 = new com.prirelor.beikeInterface.SnsInfo();
                tmpVal1.__read(__is);
                __v.add(tmpVal1);
            }
        }
        return __v;
    }

    public static void
    write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.SnsInfo> __v)
    {
        // Null is written exactly as an empty list, because an empty list's size is 0. It
        // therefore comes back from read as an empty list.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            java.util.Iterator ir0 = __v.iterator();
            while(ir0.hasNext())
            {
                com.prirelor.beikeInterface.SnsInfo tmpVal2 = (com.prirelor.beikeInterface.SnsInfo)ir0.next();
                // Every element must be non-null, since its own __write is called.
                tmpVal2.__write(__os);
            }
        }
    }
}
