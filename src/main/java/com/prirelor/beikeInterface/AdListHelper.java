/*
 * Static reader and writer for Ad lists over unnamed.DataStream: a count, then each element's own
 * __read/__write encoding.
 */
package com.prirelor.beikeInterface;

public final class AdListHelper
{
    /**
     * Always returns a new ArrayList, never null; the count comes from __is.b and each element is
     * a fresh Ad.
     */
    public static java.util.List<Ad> read(unnamed.DataStream __is)
    {
        java.util.List<Ad> __v;
        __v = new java.util.ArrayList<Ad>();
        final int szx___v = 133;
        int szy___v = __is.b(szx___v);
        for(int iy___v = 0; iy___v < szy___v; ++iy___v)
        {
            Ad ___v;
            ___v = new Ad();
            ___v.__read(__is);
            __v.add(___v);
        }
        return __v;
    }

    public static void write(unnamed.DataStream __os, java.util.List<Ad> __v)
    {
        // Null and empty lists produce identical output, so a null list reads back as empty.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(Ad ___v : __v)
            {
                ___v.__write(__os);
            }
        }
    }
}
