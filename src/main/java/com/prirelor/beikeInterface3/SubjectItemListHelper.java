/*
 * Encodes a list of SubjectItem as a size followed by each item's own encoding, and decodes that
 * layout into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class SubjectItemListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<SubjectItem> __v)
    {
        // Null is written as size 0, so the read side gets an empty list, which Subject.equals
        // treats as different from null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(SubjectItem __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<SubjectItem>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<SubjectItem> __v;
        __v = new java.util.ArrayList<SubjectItem>();
        // The stream checks the count against the bytes left, using the given per-element minimum,
        // before creating any SubjectItem.
        final int __len0 = __is.readAndCheckSeqSize(454);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            SubjectItem __elem;
            __elem = new SubjectItem();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

}
