/*
 * Writes a list of Tag as a count followed by each tag's fields, and reads it back into a new
 * ArrayList. A null list is written with count zero, so null and empty both read back as an empty
 * list.
 */
package com.prirelor.beikeInterface3;

public final class TagListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<Tag> __v)
    {
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            // Each element must be non-null, because its own __write is called; a list of three
            // tags writes size 3 followed by three Tag records.
            for(Tag __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Tag>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<Tag> __v;
        __v = new java.util.ArrayList<Tag>();
        final int __len0 = __is.readAndCheckSeqSize(22);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Tag __elem;
            __elem = new Tag();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
