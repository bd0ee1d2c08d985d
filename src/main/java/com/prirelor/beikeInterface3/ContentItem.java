/*
 * Describes one content piece and moves it across an Ice stream: an image, text, a video URL with
 * a cover image, and a type string. equals compares all five fields null-safely, and hashCode
 * mixes in the same five in order, so equal items hash alike. clone is shallow and shares both
 * FileInfo objects with the copy.
 */
package com.prirelor.beikeInterface3;

public class ContentItem implements Cloneable, java.io.Serializable
{
    public FileInfo image;

    public String text;

    public String videoUrl;

    public FileInfo videoCover;

    public String type;

    public ContentItem()
    {
    }

    /**
     * Keeps the given references as they are, so the FileInfo arguments stay shared with the
     * caller.
     */
    public ContentItem(FileInfo image, String text, String videoUrl, FileInfo videoCover, String type)
    {
        this.image = image;
        this.text = text;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.type = type;
    }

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

    public int hashCode()
    {
        int __hash_ = 5381;
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, "::beikeInterface3::ContentItem");
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, image);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, text);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, videoUrl);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, videoCover);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, type);
        return __hash_;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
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
     * image and videoCover are written through their own __write, so both must be non-null even
     * when text is the only field in use. A null image throws before anything is written. The
     * fixed order is image, text, videoUrl, videoCover, type.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        image.__write(__os);
        __os.writeString(text);
        __os.writeString(videoUrl);
        videoCover.__write(__os);
        __os.writeString(type);
    }

    /**
     * Reads in the same order as __write and always builds new FileInfo objects, so after a read
     * neither image field is null.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        image = new FileInfo();
        image.__read(__is);
        text = __is.readString();
        videoUrl = __is.readString();
        videoCover = new FileInfo();
        videoCover.__read(__is);
        type = __is.readString();
    }

    public static final long serialVersionUID = 1868448834L;
}
