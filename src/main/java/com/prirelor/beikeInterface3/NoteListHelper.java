/*
 * Encodes a list of Note as a count followed by each Note's full encoding. It decodes that layout
 * into a new ArrayList of freshly built Notes.
 */
package com.prirelor.beikeInterface3;

public final class NoteListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<com.prirelor.beikeInterface3.Note> __v)
    {
        // A null list is written as count zero and comes back from read as an empty list.
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(com.prirelor.beikeInterface3.Note __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<com.prirelor.beikeInterface3.Note>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<com.prirelor.beikeInterface3.Note> __v;
        __v = new java.util.ArrayList<com.prirelor.beikeInterface3.Note>();
        final int __len0 = __is.readAndCheckSeqSize(243);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            com.prirelor.beikeInterface3.Note __elem = new com.prirelor.beikeInterface3.Note();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
