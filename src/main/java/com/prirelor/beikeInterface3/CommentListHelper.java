/*
 * Static helpers that stream a Comment list, delegating each element to Comment's own __write and
 * __read.
 */
package com.prirelor.beikeInterface3;

/**
 * Encodes and decodes a list of Comment as a size followed by each element in list order.
 */
public final class CommentListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<Comment> __v)
    {
        if(__v == null)
        {
            // A null list is written as size 0, so it reads back as an empty list, not null.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(Comment __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Comment>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<Comment> __v;
        __v = new java.util.ArrayList<Comment>();
        // Passes 41 as the minimum encoded bytes per Comment, so the stream can reject a count too
        // large for the data that remains.
        final int __len0 = __is.readAndCheckSeqSize(41);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Comment __elem;
            __elem = new Comment();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
