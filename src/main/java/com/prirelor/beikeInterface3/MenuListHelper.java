/*
 * Encodes a Menu list as a count followed by each Menu, whose own __write nests its item list.
 * read decodes the same layout into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class MenuListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<com.prirelor.beikeInterface3.Menu> __v)
    {
        // A null list writes count zero, which reads back as an empty list rather than null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(com.prirelor.beikeInterface3.Menu __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<com.prirelor.beikeInterface3.Menu>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<com.prirelor.beikeInterface3.Menu> __v;
        __v = new java.util.ArrayList<com.prirelor.beikeInterface3.Menu>();
        final int __len0 = __is.readAndCheckSeqSize(3);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            // Each element gets its own new Menu, so decoded entries never share state with one
            // another.
            com.prirelor.beikeInterface3.Menu __elem = new com.prirelor.beikeInterface3.Menu();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
