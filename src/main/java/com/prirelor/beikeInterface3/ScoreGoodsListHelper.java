/*
 * Writes ScoreGoods lists as a count followed by the elements; a null list is sent as empty.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

public final class ScoreGoodsListHelper {
    public static void write(BasicStream __os, java.util.List<ScoreGoods> __v) {
        if (__v == null) {
            __os.writeSize(0);
        } else {
            __os.writeSize(__v.size());
            for (ScoreGoods __elem : __v) {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<ScoreGoods> read(BasicStream __is) {
        java.util.List<ScoreGoods> __v = new java.util.ArrayList<ScoreGoods>();
        // 24 is the least one goods item can take: nine empty strings at 1 byte each, three 4-byte
        // ints, a 1-byte bool, and 1-byte sizes for the list and the map.
        final int __len0 = __is.readAndCheckSeqSize(24);
        for (int __i0 = 0; __i0 < __len0; __i0++) {
            ScoreGoods __elem;
            __elem = new ScoreGoods();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
