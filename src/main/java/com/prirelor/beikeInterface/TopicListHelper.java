package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes a Topic list as a count followed by that many entries, each in Topic's wire order.
 */
public final class TopicListHelper
{
    static public List<Topic> read(unnamed.hh __is)
    {
        List<Topic> v = new ArrayList<Topic>();
        // 146 is the smallest wire size of one Topic.
        int sz = __is.b(146);
        while(sz-- > 0)
        {
            Topic _elem = new Topic();
            _elem.__read(__is);
            v.add(_elem);
        }
        return v;
    }

    static public void write(unnamed.hh __os, List<Topic> v)
    {
        if(v == null)
        {
            // A null list is written as count 0, so the reader gets back an empty list, not null.
            __os.a(0);
        }
        else
        {
            // The count must equal the number of entries written after it.
            __os.a(v.size());
            for(Topic _elem : v)
            {
                _elem.__write(__os);
            }
        }
    }
}
