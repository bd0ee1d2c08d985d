package com.prirelor.beikeInterface3;

/**
 * Encodes and decodes a list of Ad as a size-prefixed sequence, with each element handled by Ad's
 * own stream methods.
 */
public final class AdListHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.List<Ad> __v)
    {
        // A null list is written with size 0, so it reads back as an empty list, not as null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            java.util.Iterator<Ad> __p0 = __v.iterator();
            while(__p0.hasNext())
            {
                __p0.next().__write(__os);
            }
        }
    }

    public static java.util.List<Ad> read(IceInternal.BasicStream __is)
    {
        java.util.List<Ad> __v = new java.util.ArrayList<Ad>();
        // The element count comes from the stream, which checks it before the loop builds that
        // many Ads.
        final int __len0 = __is.readAndCheckSeqSize(131);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Ad __elem = new Ad();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
