/*
 * Static reader and writer for ActionTemplate lists over unnamed.DataStream: a count followed by
 * each element in its own __read/__write encoding.
 */
package com.prirelor.beikeInterface;

public final class ActionTemplateListHelper
{
    /**
     * Always returns a new ArrayList, never null; the loop count comes from __is.b, and each
     * element is a fresh ActionTemplate filled by its own __read.
     */
    public static java.util.List<ActionTemplate> read(unnamed.DataStream __is)
    {
        java.util.List<ActionTemplate> __v;
        __v = new java.util.ArrayList<ActionTemplate>();
        final int szx___v = 20;
        int szy___v = __is.b(szx___v);
        for(int iy___v = 0; iy___v < szy___v; ++iy___v)
        {
            ActionTemplate ___v;
            ___v = new ActionTemplate();
            ___v.__read(__is);
            __v.add(___v);
        }
        return __v;
    }

    public static void write(unnamed.DataStream __os, java.util.List<ActionTemplate> __v)
    {
        // A null list is written exactly like an empty one, so reading it back gives an empty list
        // rather than null.
        if(__v == null)
        {
            __os.a(0);
        }
        else
        {
            __os.a(__v.size());
            for(ActionTemplate ___v : __v)
            {
                ___v.__write(__os);
            }
        }
    }
}
