/*
 * Holds one Note in a public mutable field, so it can be set and read through a shared holder.
 */
package com.prirelor.beikeInterface3;

public final class NoteHolder
{
    public NoteHolder()
    {
    }

    public NoteHolder(com.prirelor.beikeInterface3.Note value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface3.Note value;
}
