/*
 * Converts a list of Subject to and from a count followed by each Subject's own fields, in list
 * order.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

public final class SubjectListHelper
{
    static public List<Subject> read(unnamed.hh __is)
    {
        List<Subject> v;
        v = new ArrayList<Subject>();
        int sz;
        {
            sz = __is.b(24);
        }
        {
            int __i148 = sz;
            while(__i148-- > 0)
            {
                Subject _elem = new Subject();
                _elem.__read(__is);
                v.add(_elem);
            }
        }
        return v;
    }

    static public void write(unnamed.hh __os, List<Subject> v)
    {
        if(v == null)
        {
            // A null list is written as count zero and reads back empty. Each element must be
            // non-null, because its own __write is called.
            __os.a(0);
        }
        else
        {
            __os.a(v.size());
            for(Subject _elem : v)
            {
                _elem.__write(__os);
            }
        }
    }
}
