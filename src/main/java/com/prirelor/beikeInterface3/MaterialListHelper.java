/*
 * Moves a list of Material values to and from an Ice BasicStream. write puts a count followed by
 * each element's own encoding, and read decodes that many elements in order into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class MaterialListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<com.prirelor.beikeInterface3.Material> __v)
    {
        // A null list is encoded the same as an empty one, so reading it back yields an empty
        // list, not null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(com.prirelor.beikeInterface3.Material __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<com.prirelor.beikeInterface3.Material>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<com.prirelor.beikeInterface3.Material> __v;
        __v = new java.util.ArrayList<com.prirelor.beikeInterface3.Material>();
        final int __len0 = __is.readAndCheckSeqSize(57);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            com.prirelor.beikeInterface3.Material __elem = new com.prirelor.beikeInterface3.Material();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
