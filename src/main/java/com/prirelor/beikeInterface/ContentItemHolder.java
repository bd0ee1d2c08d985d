/*
 * Holds one ContentItem in a public mutable field, null after the no-arg constructor.
 */
package com.prirelor.beikeInterface;

//视频、图文混排
public final class ContentItemHolder 
{
    public ContentItem value;

    public ContentItemHolder()
    {
    }

    public ContentItemHolder(ContentItem value)
    {
        this.value = value;
    }
}
