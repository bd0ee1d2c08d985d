/*
 * Boxes one Notice in a public field that can be set or replaced; null by default.
 */
package com.prirelor.beikeInterface;

public final class NoticeHolder
{
    public Notice value;

    public NoticeHolder()
    {
    }

    public NoticeHolder(Notice value)
    {
        this.value = value;
    }
}
