/*
 * Writes a Session list as its count and then each Session, and reads one back into a new
 * ArrayList. A null list is written as empty.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

public final class SessionListHelper {
    public static void write(BasicStream __os, java.util.List<Session> __v) {
        if (__v == null) {
            __os.writeSize(0);
        } else {
            __os.writeSize(__v.size());
            for (Session __elem : __v) {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Session> read(BasicStream __is) {
        java.util.List<Session> __v = new java.util.ArrayList<Session>();
        // 338 is the per-element minimum passed to the stream's count check.
        final int __len0 = __is.readAndCheckSeqSize(338);
        for (int __i0 = 0; __i0 < __len0; __i0++) {
            Session __elem;
            __elem = new Session();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
