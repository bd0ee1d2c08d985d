/*
 * Encodes a list of User as a size followed by each element's __write. It decodes the list back
 * into a new ArrayList by calling __read on a fresh User for each element.
 */
package com.prirelor.beikeInterface3;

public final class UserListHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.List<User> __v)
    {
        // A null list is written as size zero, so it reads back as an empty list and never as
        // null.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(User __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<User> read(IceInternal.BasicStream __is)
    {
        java.util.List<User> __v;
        __v = new java.util.ArrayList<User>();
        final int __len0 = __is.readAndCheckSeqSize(102);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            User __elem;
            __elem = new User();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
