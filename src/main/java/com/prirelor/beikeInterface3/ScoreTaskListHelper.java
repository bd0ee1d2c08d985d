/*
 * Writes and reads ScoreTask lists as a count followed by the elements; a null list is written as
 * count 0.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

public final class ScoreTaskListHelper {
    public static void write(BasicStream __os, java.util.List<ScoreTask> __v) {
        if (__v == null) {
            __os.writeSize(0);
        } else {
            __os.writeSize(__v.size());
            for (ScoreTask __elem : __v) {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<ScoreTask> read(BasicStream __is) {
        java.util.List<ScoreTask> __v = new java.util.ArrayList<ScoreTask>();
        // 4 is the per-task minimum: one size byte for each of the four strings.
        final int __len0 = __is.readAndCheckSeqSize(4);
        for (int __i0 = 0; __i0 < __len0; __i0++) {
            ScoreTask __elem;
            __elem = new ScoreTask();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
