/*
 * Mutable box whose public value field holds one FileInfo, null by default.
 */
package com.prirelor.beikeInterface;

public final class FileInfoHolder
{
    public FileInfoHolder()
    {
    }

    public FileInfoHolder(FileInfo value)
    {
        this.value = value;
    }

    public FileInfo value;
}
