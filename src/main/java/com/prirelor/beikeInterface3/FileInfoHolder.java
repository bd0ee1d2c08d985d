/*
 * A mutable box for one FileInfo that a callee can replace through value.
 */
package com.prirelor.beikeInterface3;

public final class FileInfoHolder
{
    public
    FileInfoHolder()
    {
    }

    public
    FileInfoHolder(FileInfo value)
    {
        this.value = value;
    }

    public FileInfo value;
}
