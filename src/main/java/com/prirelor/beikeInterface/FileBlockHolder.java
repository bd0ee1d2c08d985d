/*
 * Boxes one FileBlock in a public, reassignable field; it starts as null.
 */
package com.prirelor.beikeInterface;

public final class FileBlockHolder
{
    public FileBlock value;

    public FileBlockHolder()
    {
    }

    public FileBlockHolder(FileBlock value)
    {
        this.value = value;
    }
}
