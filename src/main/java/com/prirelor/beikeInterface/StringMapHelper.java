/*
 * Converts a string-to-string map to and from an entry count followed by key and value pairs.
 */
package com.prirelor.beikeInterface;

import java.util.HashMap;
import java.util.Map;

public final class StringMapHelper
{
    static public Map<String, String> read(unnamed.hh __is)
    {
        Map<String, String> v;
        // The entries go into a HashMap, so a key that appears twice keeps only its later value
        // and the map ends up smaller than the count.
        v = new HashMap<String, String>();
        int sz;
        {
            sz = __is.w();
        }
        {
            int __i136 = sz;
            while(__i136-- > 0)
            {
                String _key0 = __is.C();
                String _value0 = __is.C();
                v.put(_key0, _value0);
            }
        }
        return v;
    }

    static public void write(unnamed.hh __os, Map<String, String> v)
    {
        if(v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(v.size());
            // Entries are written in the map's iteration order, which for a HashMap is not the
            // order they were added.
            for(Map.Entry<String, String> _elem : v.entrySet())
            {
                __os.a(_elem.getKey());
                __os.a(_elem.getValue());
            }
        }
    }
}
