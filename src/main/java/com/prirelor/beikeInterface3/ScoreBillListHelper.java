/*
 * Streams ScoreBill lists as a count followed by each element, and reads them into a new
 * ArrayList. A null list goes out as count 0 and reads back as an empty list.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

public final class ScoreBillListHelper {
    public static void write(BasicStream __os, java.util.List<ScoreBill> __v) {
        if (__v == null) {
            __os.writeSize(0);
        } else {
            __os.writeSize(__v.size());
            for (ScoreBill __elem : __v) {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<ScoreBill> read(BasicStream __is) {
        java.util.List<ScoreBill> __v = new java.util.ArrayList<ScoreBill>();
        // 8 is the minimum size of one bill in bytes: four strings of at least 1 byte each plus a
        // 4-byte int.
        final int __len0 = __is.readAndCheckSeqSize(8);
        for (int __i0 = 0; __i0 < __len0; __i0++) {
            ScoreBill __elem;
            __elem = new ScoreBill();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
