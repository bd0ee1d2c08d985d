/*
 * Encodes a list of Step as a size followed by each step's own encoding, and decodes that layout
 * into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class StepListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<Step> __v)
    {
        // A null list is written as size 0 and therefore reads back as an empty list.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(Step __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Step>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<Step> __v;
        __v = new java.util.ArrayList<Step>();
        // The stream checks the count against the bytes left, using the given per-element minimum,
        // before building any Step.
        final int __len0 = __is.readAndCheckSeqSize(52);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Step __elem;
            __elem = new Step();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }

}
