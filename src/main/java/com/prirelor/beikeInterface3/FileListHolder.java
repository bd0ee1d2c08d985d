/*
 * A mutable box for a FileInfo list, replaceable through value.
 */
package com.prirelor.beikeInterface3;

public final class FileListHolder
{
    public
    FileListHolder()
    {
    }

    public
    FileListHolder(java.util.List<FileInfo> value)
    {
        this.value = value;
    }

    public java.util.List<FileInfo> value;
}
