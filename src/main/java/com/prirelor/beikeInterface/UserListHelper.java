/*
 * Reads and writes lists of User against an hh object: a count, then each element's own __read or
 * __write.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.hh;

/**
 * 用户信息列表
 **/
public final class UserListHelper
{
    public static List<User> read(hh __is)
    {
        List<User> __r;
        {
            __r = new ArrayList<>();
            // The loop runs __len0 times, so a count of zero or below yields an empty list; read
            // never returns null.
            final int __len0 = __is.b(105);
            int __i0 = 0;
            while(__i0 < __len0)
            {
                User __e0;
                {
                    __e0 = new User();
                    __e0.__read(__is);
                }
                __r.add(__e0);
                __i0++;
            }
        }
        return __r;
    }

    public static void write(hh __os, List<User> __v)
    {
        if(__v == null)
        {
            // A null list is written exactly like an empty one.
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(User __e0 : __v)
            {
                __e0.__write(__os);
            }
        }
    }

}
