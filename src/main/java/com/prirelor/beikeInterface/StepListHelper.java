/*
 * Converts a list of Step to and from an element count followed by each Step's own fields, in list
 * order.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

public final class StepListHelper
{
    static public List<Step> read(unnamed.hh __is)
    {
        List<Step> v;
        v = new ArrayList<Step>();
        int sz;
        {
            sz = __is.b(52);
        }
        {
            int __i142 = sz;
            while(__i142-- > 0)
            {
                Step _elem = new Step();
                _elem.__read(__is);
                v.add(_elem);
            }
        }
        return v;
    }

    static public void write(unnamed.hh __os, List<Step> v)
    {
        // A null list is written as count zero and reads back as an empty list. The elements
        // themselves must be non-null.
        if(v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(v.size());
            for(Step _elem : v)
            {
                _elem.__write(__os);
            }
        }
    }
}
