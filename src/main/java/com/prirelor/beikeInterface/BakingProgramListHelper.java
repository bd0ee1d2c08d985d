/*
 * Static reader and writer for BakingProgram lists over unnamed.DataStream: a count, then each
 * program in its own nested encoding.
 */
package com.prirelor.beikeInterface;

public final class BakingProgramListHelper
{
    /**
     * Always returns a new ArrayList, never null; the count comes from __is.b and each element is
     * a fresh BakingProgram filled by __read.
     */
    public static java.util.List<BakingProgram> read(unnamed.DataStream __is)
    {
        java.util.List<BakingProgram> __v;
        __v = new java.util.ArrayList<BakingProgram>();
        final int szx___v = 34;
        int szy___v = __is.b(szx___v);
        for(int iy___v = 0; iy___v < szy___v; ++iy___v)
        {
            BakingProgram ___v;
            ___v = new BakingProgram();
            ___v.__read(__is);
            __v.add(___v);
        }
        return __v;
    }

    public static void write(unnamed.DataStream __os, java.util.List<BakingProgram> __v)
    {
        // Null and empty lists produce identical output, so a null list reads back as empty; every
        // non-null element needs a non-null devModelInfo for its own __write.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(BakingProgram ___v : __v)
            {
                ___v.__write(__os);
            }
        }
    }
}
