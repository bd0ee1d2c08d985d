/*
 * Boxes one Note in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class NoteHolder
{
    /**
     * 笔记
     * 
     */
    public Note value;

    public NoteHolder()
    {
    }

    public NoteHolder(Note value)
    {
        this.value = value;
    }

}
