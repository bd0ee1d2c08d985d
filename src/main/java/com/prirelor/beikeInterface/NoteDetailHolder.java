/*
 * Boxes one NoteDetail in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class NoteDetailHolder
{
    /**
     * 笔记详情
     * 
     */
    public NoteDetail value;

    public NoteDetailHolder()
    {
    }

    public NoteDetailHolder(NoteDetail value)
    {
        this.value = value;
    }

}
