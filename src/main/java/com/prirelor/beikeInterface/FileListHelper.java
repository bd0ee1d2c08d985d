/*
 * Converts a list of FileInfo values to and from an unnamed.hh object. read builds elements one at
 * a time, and write passes the size and then each element.
 */
package com.prirelor.beikeInterface;

public final class FileListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.FileInfo> read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.FileInfo> __v;
        __v = new java.util.ArrayList<com.prirelor.beikeInterface.FileInfo>();
        // The returned value sets the element count, and zero yields an empty ArrayList rather
        // than null.
        final int __len0 = __is.b(15);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            com.prirelor.beikeInterface.FileInfo __elem;
            __elem = new com.prirelor.beikeInterface.FileInfo();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

    public static void write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.FileInfo> __v)
    {
        // A null list takes the same path as an empty one, so both read back as an empty list.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(com.prirelor.beikeInterface.FileInfo __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }
}
