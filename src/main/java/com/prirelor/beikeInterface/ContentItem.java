/*
 * Holds two FileInfo values, image and videoCover, and three strings, text, videoUrl and type, and
 * moves them through an hh stream. __read and __write handle image, text, videoUrl, videoCover and
 * type in that order, nesting both FileInfo values through FileInfo's own methods. equals and
 * hashCode cover all five fields, and clone shares both FileInfo objects with the copy.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;
import unnamed.jr;

//视频、图文混排
public class ContentItem implements java.io.Serializable, Cloneable
{
    public static final long serialVersionUID = 1577661457L;

    public FileInfo image;

    public String text;

    public String videoUrl;

    public FileInfo videoCover;

    public String type;

    public ContentItem()
    {
    }

    public ContentItem(FileInfo image,
                       String text,
                       String videoUrl,
                       FileInfo videoCover,
                       String type)
    {
        this.image = image;
        this.text = text;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.type = type;
    }

    /**
     * Always creates new FileInfo objects for image and videoCover before reading, so both are
     * non-null after __read; the read order must match __write.
     */
    public void __read(hh __is)
    {
        this.image = new FileInfo();
        this.image.__read(__is);
        this.text = __is.C();
        this.videoUrl = __is.C();
        this.videoCover = new FileInfo();
        this.videoCover.__read(__is);
        this.type = __is.C();
    }

    /**
     * image and videoCover must both be non-null because their __write is called directly; an item
     * built with a null FileInfo throws NullPointerException here.
     */
    public void __write(hh __os)
    {
        this.image.__write(__os);
        __os.a(this.text);
        __os.a(this.videoUrl);
        this.videoCover.__write(__os);
        __os.a(this.type);
    }

    /**
     * Shallow copy: the clone and the original share the same image and videoCover objects.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Two nulls count as equal and a null against a non-null does not; type is compared with
     * String.equals, so the comparison is case-sensitive.
     */
    @Override
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        ContentItem _r = null;
        if(rhs instanceof ContentItem)
        {
            _r = (ContentItem)rhs;
        }

        if(_r != null)
        {
            if(image != _r.image && (image == null || _r.image == null || !image.equals(_r.image)))
            {
                return false;
            }
            if(text != _r.text && (text == null || _r.text == null || !text.equals(_r.text)))
            {
                return false;
            }
            if(videoUrl != _r.videoUrl && (videoUrl == null || _r.videoUrl == null || !videoUrl.equals(_r.videoUrl)))
            {
                return false;
            }
            if(videoCover != _r.videoCover && (videoCover == null || _r.videoCover == null || !videoCover.equals(_r.videoCover)))
            {
                return false;
            }
            if(type != _r.type && (type == null || _r.type == null || !type.equals(_r.type)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Passes the type-name string and then the five fields, in equals order, through jr.a,
     * starting from 5381.
     */
    @Override
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::ContentItem");
        __h = jr.a(__h, image);
        __h = jr.a(__h, text);
        __h = jr.a(__h, videoUrl);
        __h = jr.a(__h, videoCover);
        __h = jr.a(__h, type);
        return __h;
    }
}
