/*
 * Moves a list of Session through a stream and back. write sends the count and then each session's
 * __write output, with its Letter nested inside. read takes the count and decodes that many new
 * Session objects through __read, in order.
 */
package com.prirelor.beikeInterface;

public final class SessionListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.Session>
    read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.Session> __v;
        {
            int sz0;
            sz0 = __is.b(346);
            // An ArrayList is always returned, so a zero count gives an empty list rather than
            // null.
            __v = new java.util.ArrayList<com.prirelor.beikeInterface.Session>();
            for(int i0 = 0; i0 < sz0; i0++)
            {
                com.prirelor.beikeInterface.Session tmpVal1;
                tmpVal1 = new com.prirelor.beikeInterface.Session();
                tmpVal1.__read(__is);
                __v.add(tmpVal1);
            }
        }
        return __v;
    }

    public static void
    write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.Session> __v)
    {
        // A null list writes the same output as an empty one, because an empty list's size is 0.
        // It comes back from read as an empty list.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            java.util.Iterator ir0 = __v.iterator();
            while(ir0.hasNext())
            {
                com.prirelor.beikeInterface.Session tmpVal2 = (com.prirelor.beikeInterface.Session)ir0.next();
                // Elements must be non-null, and each one's letterInfo must be set, since
                // Session.__write calls through to it.
                tmpVal2.__write(__os);
            }
        }
    }
}
