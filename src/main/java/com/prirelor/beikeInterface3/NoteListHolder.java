/*
 * Holds a Note list in one public mutable field, so it can be set and read through a shared
 * holder.
 */
package com.prirelor.beikeInterface3;

public final class NoteListHolder
{
    public NoteListHolder()
    {
    }

    public NoteListHolder(java.util.List<com.prirelor.beikeInterface3.Note> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface3.Note> value;
}
