/*
 * Moves a list of ScoreGoods through a stream and back. write sends the count and then each item's
 * own __write output, including its nested image list and map. read takes the count and decodes
 * that many new ScoreGoods through __read, in order.
 */
package com.prirelor.beikeInterface;

public final class ScoreGoodsListHelper
{
    public static java.util.List<com.prirelor.beikeInterface.ScoreGoods>
    read(unnamed.hh __is)
    {
        java.util.List<com.prirelor.beikeInterface.ScoreGoods> __v;
        {
            int sz0;
            sz0 = __is.b(24);
            // A fresh ArrayList is always returned, even for a zero count, so callers never get
            // null.
            __v = new java.util.ArrayList<com.prirelor.beikeInterface.ScoreGoods>();
            for(int i0 = 0; i0 < sz0; i0++)
            {
                com.prirelor.beikeInterface.ScoreGoods tmpVal1;
                tmpVal1 = new com.prirelor.beikeInterface.ScoreGoods();
                tmpVal1.__read(__is);
                __v.add(tmpVal1);
            }
        }
        return __v;
    }

    public static void
    write(unnamed.hh __os, java.util.List<com.prirelor.beikeInterface.ScoreGoods> __v)
    {
        // A null list writes the same output as an empty list, because an empty list's size is 0.
        // Reading it back yields an empty list.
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
                com.prirelor.beikeInterface.ScoreGoods tmpVal2 = (com.prirelor.beikeInterface.ScoreGoods)ir0.next();
                // Every element must be non-null, since its own __write is called.
                tmpVal2.__write(__os);
            }
        }
    }
}
