/*
 * Mutable box whose public value field holds a list of FileInfo, null by default, without copying.
 */
package com.prirelor.beikeInterface;

public final class FileListHolder
{
    public FileListHolder()
    {
    }

    public FileListHolder(java.util.List<com.prirelor.beikeInterface.FileInfo> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.FileInfo> value;
}
