/*
 * Reads and writes lists of Classify as an element count followed by each element in order.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.hh;

public final class ClassifyListHelper {
    /**
     * Always returns a new ArrayList, never null. A count of 0 gives an empty list.
     */
    public static List<Classify> read(hh __is) {
        List<Classify> __v = new ArrayList<>();
        int __len0 = __is.b(27);
        for (int __i0 = 0; __i0 < __len0; __i0++) {
            Classify _elem = new Classify();
            _elem.__read(__is);
            __v.add(_elem);
        }
        return __v;
    }

    public static void write(hh __os, List<Classify> __v) {
        if (__v == null) {
            // A null list is written as count 0, so it reads back as an empty list. After a round
            // trip, null and empty can no longer be told apart.
            __os.a(0);
        } else {
            __os.a(__v.size());
            // Elements are written in iteration order, which read restores one by one; a null
            // element would fail on its own __write.
            for (Classify _elem : __v) {
                _elem.__write(__os);
            }
        }
    }
}
