/*
 * Mutable box whose public value field carries a list of ContentItem between caller and callee.
 */
package com.prirelor.beikeInterface3;

public final class ContentItemListHolder
{
    public ContentItemListHolder()
    {
    }

    public ContentItemListHolder(java.util.List<ContentItem> value)
    {
        this.value = value;
    }

    public java.util.List<ContentItem> value;
}
