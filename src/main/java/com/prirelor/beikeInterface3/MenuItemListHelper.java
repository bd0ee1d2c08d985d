/*
 * Encodes a MenuItem list as a count followed by each item's value and name. It decodes that
 * layout back into a new ArrayList by reading that many items in turn.
 */
package com.prirelor.beikeInterface3;

public final class MenuItemListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<com.prirelor.beikeInterface3.MenuItem> __v)
    {
        // Null and empty lists both encode as count zero, so read hands back an empty list in
        // either case.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(com.prirelor.beikeInterface3.MenuItem __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<com.prirelor.beikeInterface3.MenuItem>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<com.prirelor.beikeInterface3.MenuItem> __v;
        __v = new java.util.ArrayList<com.prirelor.beikeInterface3.MenuItem>();
        final int __len0 = __is.readAndCheckSeqSize(2);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            com.prirelor.beikeInterface3.MenuItem __elem = new com.prirelor.beikeInterface3.MenuItem();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
