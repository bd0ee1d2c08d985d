/*
 * Encodes a FileInfo list as a size and then each element, and decodes it into a new ArrayList;
 * Device, Dynamic and Goods rely on it for their image lists.
 */
package com.prirelor.beikeInterface3;

public final class FileListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<FileInfo> __v)
    {
        if(__v == null)
        {
            // A null list is written as size zero and comes back as an empty list.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(FileInfo __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<FileInfo>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<FileInfo> __v;
        __v = new java.util.ArrayList<FileInfo>();
        // 15 is the smallest FileInfo encoding, so a count larger than the remaining bytes allow
        // is rejected before allocation.
        final int __len0 = __is.readAndCheckSeqSize(15);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            FileInfo __elem;
            __elem = new FileInfo();
            __elem.__read(__is);
            __v.add(__elem);
        }

        return __v;
    }
}
