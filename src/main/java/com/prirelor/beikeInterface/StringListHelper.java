/*
 * Converts a list of strings to and from a count followed by the strings in list order.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

public final class StringListHelper
{
    static public List<String> read(unnamed.hh __is)
    {
        List<String> v;
        v = new ArrayList<String>();
        int sz;
        {
            sz = __is.b(1);
        }
        {
            int __i130 = sz;
            while(__i130-- > 0)
            {
                String _elem = __is.C();
                v.add(_elem);
            }
        }
        return v;
    }

    static public void write(unnamed.hh __os, List<String> v)
    {
        // A null list and an empty list are written the same way, so both read back as an empty
        // list.
        if(v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(v.size());
            for(String _elem : v)
            {
                __os.a(_elem);
            }
        }
    }
}
