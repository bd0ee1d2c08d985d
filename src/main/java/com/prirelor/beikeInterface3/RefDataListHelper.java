/*
 * Encodes and decodes a list of RefData as a size prefix followed by each element's own encoding,
 * in list order.
 */
package com.prirelor.beikeInterface3;

public final class RefDataListHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.List<RefData> __v)
    {
        if(__v == null)
        {
            // Null is written the same as an empty list, so after a round trip the reader gets an
            // empty ArrayList rather than null.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            java.util.Iterator<RefData> __it0 = __v.iterator();
            while(__it0.hasNext())
            {
                RefData __elem = __it0.next();
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<RefData> read(IceInternal.BasicStream __is)
    {
        java.util.List<RefData> __v = new java.util.ArrayList<RefData>();
        // The stream reads and checks the element count before any RefData is allocated for it.
        final int __len0 = __is.readAndCheckSeqSize(111);
        for(int __i0 = 0; __i0 < __len0; ++__i0)
        {
            RefData __elem;
            __elem = new RefData();
            __elem.__read(__is);
            __v.add(__elem);
        }

        return __v;
    }
}
