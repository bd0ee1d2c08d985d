/*
 * Moves a list of ScoreBill through a stream and back. write sends the element count and then each
 * bill's own __write output. read takes that count and fills that many new ScoreBill objects
 * through __read, keeping their order.
 */
package com.prirelor.beikeInterface;

public final class ScoreBillListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.ScoreBill>
    read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.ScoreBill> __v;
        {
            int sz0;
            sz0 = __is.b(8);
            // An ArrayList is always created, so a zero count gives an empty list and never null.
            __v = new java.util.ArrayList<com.prirelor.beikeInterface.ScoreBill>();
            for(int i0 = 0; i0 < sz0; i0++)
            {
                com.prirelor.beikeInterface.ScoreBill tmpVal1;
                tmpVal1 = new com.prirelor.beikeInterface.ScoreBill();
                tmpVal1.__read(__is);
                __v.add(tmpVal1);
            }
        }
        return __v;
    }

    public static void
    write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.ScoreBill> __v)
    {
        // Null and empty lists produce identical output, because an empty list's size is 0. After
        // a round trip, a null list comes back as an empty list.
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
                com.prirelor.beikeInterface.ScoreBill tmpVal2 = (com.prirelor.beikeInterface.ScoreBill)ir0.next();
                // Elements must be non-null, since __write is invoked on each one.
                tmpVal2.__write(__os);
            }
        }
    }
}
