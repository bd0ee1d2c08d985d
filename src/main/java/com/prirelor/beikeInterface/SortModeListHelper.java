/*
 * Converts a list of SortMode to and from a count followed by that many elements, each handled by
 * SortMode's own __read or __write.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

public final class SortModeListHelper
{
    static public List<SortMode> read(unnamed.hh __is)
    {
        List<SortMode> v;
        v = new ArrayList<SortMode>();
        int sz;
        {
            sz = __is.b(2);
        }
        {
            int __i16 = sz;
            while(__i16-- > 0)
            {
                SortMode _elem = new SortMode();
                _elem.__read(__is);
                v.add(_elem);
            }
        }
        return v;
    }

    static public void write(unnamed.hh __os, List<SortMode> v)
    {
        // A null list is written as count zero, so it reads back as an empty list rather than
        // null.
        if(v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(v.size());
            for(SortMode _elem : v)
            {
                _elem.__write(__os);
            }
        }
    }
}
