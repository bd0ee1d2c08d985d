/*
 * Mutable box whose public value field lets a callee hand back a ContentItem.
 */
package com.prirelor.beikeInterface3;

public final class ContentItemHolder
{
    public ContentItemHolder()
    {
    }

    public ContentItemHolder(ContentItem value)
    {
        this.value = value;
    }

    public ContentItem value;
}
