/*
 * Static helpers that put a list of ContentItem on an Ice stream as a count followed by each
 * element, and read it back the same way. An element is written or read only through its own
 * __write and __read.
 */
package com.prirelor.beikeInterface3;

public final class ContentItemListHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.List<ContentItem> __v)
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
            java.util.Iterator<ContentItem> __it = __v.iterator();
            while(__it.hasNext())
            {
                ContentItem __elem = __it.next();
                // Each element must be non-null, because a null entry throws NullPointerException
                // partway through the sequence.
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<ContentItem> read(IceInternal.BasicStream __is)
    {
        java.util.List<ContentItem> __v = new java.util.ArrayList<ContentItem>();
        // Reads the element count and checks it against the data left in the stream before the
        // loop allocates any elements.
        final int __len0 = __is.readAndCheckSeqSize(33);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            ContentItem __elem;
            __elem = new ContentItem();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
