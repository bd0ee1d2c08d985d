/*
 * Marshals a list of Topic. write sends the count and then each element's own __write, and read
 * creates a fresh Topic per element, fills it with __read and keeps list order.
 */
package com.prirelor.beikeInterface3;

/**
 * Encodes and decodes a list of Topic as a size followed by each element in list order.
 */
public final class TopicListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<Topic> __v)
    {
        // A null list is sent as count 0 and reads back as an empty list.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(Topic __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Topic>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<Topic> __v;
        __v = new java.util.ArrayList<Topic>();
        // The count is checked against the bytes left, taking the argument as the minimum encoded
        // size of each Topic.
        final int __len0 = __is.readAndCheckSeqSize(127);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Topic __elem;
            __elem = new Topic();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
