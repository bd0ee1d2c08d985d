/*
 * Holds one NoteDetail in a public mutable field, so it can be set and read through a shared
 * holder.
 */
package com.prirelor.beikeInterface3;

public final class NoteDetailHolder
{
    public NoteDetailHolder()
    {
    }

    public NoteDetailHolder(com.prirelor.beikeInterface3.NoteDetail value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface3.NoteDetail value;
}
