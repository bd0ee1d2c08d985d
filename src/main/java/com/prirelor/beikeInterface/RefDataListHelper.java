/*
 * Moves a list of RefData through a stream and back. write puts the element count first and then
 * has each element encode itself with its own __write. read takes the count, then builds that many
 * fresh RefData objects and fills each through __read, in the same order.
 */
package com.prirelor.beikeInterface;

public final class RefDataListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.RefData>
    read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.RefData> __v;
        {
            int sz0;
            sz0 = __is.b(113);
            // A new ArrayList is always returned, so a count of zero yields an empty list rather
            // than null.
            __v = new java.util.ArrayList<com.prirelor.beikeInterface.RefData>();
            for(int i0 = 0; i0 < sz0; i0++)
            {
                com.prirelor.beikeInterface.RefData tmpVal1;
                tmpVal1 = new com.prirelor.beikeInterface.RefData();
                tmpVal1.__read(__is);
                __v.add(tmpVal1);
            }
        }
        return __v;
    }

    public static void
    write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.RefData> __v)
    {
        // A null list is written exactly as an empty one would be, since an empty list's size is
        // 0. read therefore gives back an empty list for it, not null.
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
                com.prirelor.beikeInterface.RefData tmpVal2 = (com.prirelor.beikeInterface.RefData)ir0.next();
                // Each element must be non-null, because its own __write is called on it.
                tmpVal2.__write(__os);
            }
        }
    }
}
