/*
 * Boxes a list of Note in a public mutable field that callers read or replace.
 */
package com.prirelor.beikeInterface;

public final class NoteListHolder
{
    public java.util.List<Note> value;

    public NoteListHolder()
    {
    }

    public NoteListHolder(java.util.List<Note> value)
    {
        this.value = value;
    }

}
