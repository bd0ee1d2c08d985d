/*
 * Holds one List<Notice> in a public, reassignable field; null after the no-arg constructor.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class NoticeListHolder
{
    public List<Notice> value;

    public NoticeListHolder()
    {
    }

    public NoticeListHolder(List<Notice> value)
    {
        this.value = value;
    }
}
