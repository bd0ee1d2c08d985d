/*
 * Moves a List of Note to or from an hh instance. write passes the size, then each Note's __write.
 * read builds a new ArrayList of as many freshly read Notes as __is.b returns.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;

public final class NoteListHelper
{
    public static void write(hh __os, java.util.List<Note> __v)
    {
        if (__v == null)
        {
            // A null list is passed exactly like an empty one, so it reads back as an empty list.
            // Elements must be non-null.
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            java.util.Iterator<Note> __it = __v.iterator();
            while (__it.hasNext())
            {
                Note __elem = __it.next();
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Note> read(hh __is)
    {
        java.util.List<Note> __v;
        __v = new java.util.ArrayList<Note>();
        // A count of zero or less returns an empty list.
        final int __len0 = __is.b(259);
        for (int __i1 = 0; __i1 < __len0; ++__i1)
        {
            Note __elem = new Note();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

}
