/*
 * Holds one List of ContentItem in a public mutable field; the no-arg constructor leaves it null.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class ContentItemListHolder 
{
    public List<ContentItem> value;

    public ContentItemListHolder()
    {
    }

    public ContentItemListHolder(List<ContentItem> value)
    {
        this.value = value;
    }
}
