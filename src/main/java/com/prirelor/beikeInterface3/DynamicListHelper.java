/*
 * Encodes a Dynamic list as a size followed by each element's encoding, and decodes it into a new
 * ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class DynamicListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<Dynamic> __v)
    {
        if(__v == null)
        {
            // A null list is written as size zero, so the reader gets an empty list back.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(Dynamic __elem : __v)
            {
                // A null element throws here, since its __write is called directly.
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Dynamic>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<Dynamic> __v;
        __v = new java.util.ArrayList<Dynamic>();
        // 260 is the per-element minimum given to the size check. It covers six bytes for the five
        // empty strings and empty images list, plus the smallest User, RefData and Comment
        // encodings.
        final int __len0 = __is.readAndCheckSeqSize(260);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Dynamic __elem;
            __elem = new Dynamic();
            __elem.__read(__is);
            __v.add(__elem);
        }

        return __v;
    }
}
