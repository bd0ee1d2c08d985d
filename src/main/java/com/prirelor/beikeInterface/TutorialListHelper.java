package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes a Tutorial list as a count followed by that many entries, each in Tutorial's wire order.
 */
public final class TutorialListHelper
{
    static public List<Tutorial> read(unnamed.hh __is)
    {
        List<Tutorial> v = new ArrayList<Tutorial>();
        // 31 is the smallest wire size of one Tutorial.
        int sz = __is.b(31);
        while(sz-- > 0)
        {
            Tutorial _elem = new Tutorial();
            _elem.__read(__is);
            v.add(_elem);
        }
        return v;
    }

    static public void write(unnamed.hh __os, List<Tutorial> v)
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
            for(Tutorial _elem : v)
            {
                _elem.__write(__os);
            }
        }
    }
}
