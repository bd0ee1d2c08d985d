/*
 * Encodes a list of SnsInfo as a size followed by each element's own encoding, and decodes that
 * same layout back into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class SnsInfoListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<SnsInfo> __v)
    {
        // A null list is written as size 0, so it reads back as an empty list rather than null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(SnsInfo __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<SnsInfo>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<SnsInfo> __v;
        __v = new java.util.ArrayList<SnsInfo>();
        // The stream checks the count against the bytes left, using the given per-element minimum,
        // before any element is built.
        final int __len0 = __is.readAndCheckSeqSize(3);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            SnsInfo __elem;
            __elem = new SnsInfo();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

}
