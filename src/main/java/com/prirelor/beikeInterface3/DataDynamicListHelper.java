/*
 * Static helpers that put a list of DataDynamic on an Ice stream as a count followed by each
 * element, and read it back the same way. An element is written or read only through its own
 * __write and __read.
 */
package com.prirelor.beikeInterface3;

public final class DataDynamicListHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.List<DataDynamic> __v)
    {
        // A null list is written as size 0, so it reads back as an empty ArrayList and not as
        // null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            java.util.Iterator<DataDynamic> __it = __v.iterator();
            while(__it.hasNext())
            {
                DataDynamic __elem = __it.next();
                // Each element must be non-null, and so must its four nested records, because
                // __write dereferences them all.
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<DataDynamic> read(IceInternal.BasicStream __is)
    {
        java.util.List<DataDynamic> __v = new java.util.ArrayList<DataDynamic>();
        // Reads the element count and checks it against the data left in the stream before the
        // loop allocates any elements.
        final int __len0 = __is.readAndCheckSeqSize(561);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            DataDynamic __elem;
            __elem = new DataDynamic();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
