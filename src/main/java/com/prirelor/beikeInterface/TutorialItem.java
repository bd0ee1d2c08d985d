/*
 * Describes one tutorial entry: an image list, text, a video URL string, a cover FileInfo and a
 * type string, encoded in exactly that order. Images go through FileListHelper and the cover
 * through FileInfo's own methods. __read always builds a new cover object. __write needs
 * videoCover to be non-null even when videoUrl is null, because the cover is written
 * unconditionally.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.List;

import unnamed.hi;
import unnamed.js;

public class TutorialItem implements Serializable, Cloneable
{
    public List<FileInfo> images;

    public String text;

    public String videoUrl;

    public FileInfo videoCover;

    public String type;

    public TutorialItem()
    {
    }

    public TutorialItem(final List<FileInfo> images, final String text,
            final String videoUrl, final FileInfo videoCover, final String type)
    {
        this.images = images;
        this.text = text;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.type = type;
    }

    /**
     * The order is images, text, videoUrl, the cover, then type. The cover is read into a newly
     * created FileInfo, so an earlier cover object is replaced.
     */
    public void __read(hi __is)
    {
        this.images = FileListHelper.read(__is);
        this.text = __is.D();
        this.videoUrl = __is.D();
        this.videoCover = new FileInfo();
        this.videoCover.__read(__is);
        this.type = __is.D();
    }

    /**
     * Keep this sequence identical to __read; videoCover is dereferenced directly here.
     */
    public void __write(hi __os)
    {
        FileListHelper.write(__os, this.images);
        __os.a(this.text);
        __os.a(this.videoUrl);
        this.videoCover.__write(__os);
        __os.a(this.type);
    }

    /**
     * Shallow copy: the clone shares the image list and the cover FileInfo with the original.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (final CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * A null field matches only a null field. The image list compares element by element and in
     * order, and the cover compares through FileInfo.equals.
     */
    public boolean equals(final Object rhsObj)
    {
        if (this == rhsObj)
            return true;
        TutorialItem rhs = null;
        if (rhsObj instanceof TutorialItem)
            rhs = (TutorialItem) rhsObj;
        else
            return false;
        return (this.images == rhs.images || (this.images != null && rhs.images != null && this.images.equals(rhs.images)))
                && (this.text == rhs.text || (this.text != null && rhs.text != null && this.text.equals(rhs.text)))
                && (this.videoUrl == rhs.videoUrl || (this.videoUrl != null && rhs.videoUrl != null && this.videoUrl.equals(rhs.videoUrl)))
                && (this.videoCover == rhs.videoCover || (this.videoCover != null && rhs.videoCover != null && this.videoCover.equals(rhs.videoCover)))
                && (this.type == rhs.type || (this.type != null && rhs.type != null && this.type.equals(rhs.type)));
    }

    /**
     * Starts at 5381 and passes the type-id string and then the five fields through js.a in the
     * order equals checks them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = js.a(__h, "::beikeInterface::TutorialItem");
        __h = js.a(__h, this.images);
        __h = js.a(__h, this.text);
        __h = js.a(__h, this.videoUrl);
        __h = js.a(__h, this.videoCover);
        __h = js.a(__h, this.type);
        return __h;
    }

    /**
     * Fixed serialization version id for TutorialItem.
     */
    public static final long serialVersionUID = -647630457L;
}
