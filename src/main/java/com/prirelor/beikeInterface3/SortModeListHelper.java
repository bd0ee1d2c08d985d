/*
 * Encodes a list of SortMode as a size followed by each element's own encoding, and decodes that
 * layout into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class SortModeListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<SortMode> __v)
    {
        // Null goes out as size 0, so the reader gets an empty list, never null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(SortMode __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<SortMode>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<SortMode> __v;
        __v = new java.util.ArrayList<SortMode>();
        // The count is checked against the remaining bytes, using the given per-element minimum,
        // before any element is read.
        final int __len0 = __is.readAndCheckSeqSize(2);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            SortMode __elem;
            __elem = new SortMode();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

}
