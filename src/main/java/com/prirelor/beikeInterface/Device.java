/*
 * Holds five strings, a FileInfo thumbnail, a FileInfo list, six ints, two booleans and a string
 * map, and moves them through an hh stream. __read and __write visit the sixteen fields in
 * declaration order, using FileInfo's own methods for thumbnail, FileListHelper for images and
 * StringMapHelper for ext. equals compares all sixteen fields, hashCode passes the same fields
 * through jr.a, and clone gives a shallow copy.
 */
package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;

import unnamed.hh;
import unnamed.jr;

//设备
public class Device implements java.io.Serializable, Cloneable
{
    /**
     * Java serialization checks this value when an instance is read back; changing it breaks
     * deserialization of Device objects saved earlier.
     */
    public static final long serialVersionUID = -737707237L;

    public String id;

    /**
     * 设备名称
     **/
    public String name;

    public String enName;

    public String desc;

    /**
     * Must be non-null before __write, which calls thumbnail.__write directly; __read always
     * replaces it with a new FileInfo.
     */
    public FileInfo thumbnail;

    public List<FileInfo> images;

    /**
     * The counts are stored as given; nothing here ties relRecipeCount or any other count to a
     * list held by this object.
     */
    public int relRecipeCount;

    public int relTutorialCount;

    /**
     * 我是否拥有
     **/
    public boolean ishave;

    /**
     * 我是否需要购买
     **/
    public boolean isneedbuy;

    /**
     * commentCount, noteCount, haveCount and buyCount follow the two booleans in the stream, in
     * this order.
     */
    public int commentCount;

    public int noteCount;

    public int haveCount;

    public int buyCount;

    public String shareUrl;

    public Map<String, String> ext;

    /**
     * Leaves every reference field null, every count 0 and both booleans false; set thumbnail
     * before calling __write.
     */
    public Device()
    {
    }

    /**
     * Keeps thumbnail, images and ext by reference, so later changes the caller makes to them show
     * through this object.
     */
    public Device(String id,
                  String name,
                  String enName,
                  String desc,
                  FileInfo thumbnail,
                  List<FileInfo> images,
                  int relRecipeCount,
                  int relTutorialCount,
                  boolean ishave,
                  boolean isneedbuy,
                  int commentCount,
                  int noteCount,
                  int haveCount,
                  int buyCount,
                  String shareUrl,
                  Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.enName = enName;
        this.desc = desc;
        this.thumbnail = thumbnail;
        this.images = images;
        this.relRecipeCount = relRecipeCount;
        this.relTutorialCount = relTutorialCount;
        this.ishave = ishave;
        this.isneedbuy = isneedbuy;
        this.commentCount = commentCount;
        this.noteCount = noteCount;
        this.haveCount = haveCount;
        this.buyCount = buyCount;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    /**
     * The read order is the stream layout and must match __write call for call; one field out of
     * place shifts every later field.
     */
    public void __read(hh __is)
    {
        this.id = __is.C();
        this.name = __is.C();
        this.enName = __is.C();
        this.desc = __is.C();
        this.thumbnail = new FileInfo();
        this.thumbnail.__read(__is);
        this.images = FileListHelper.read(__is);
        this.relRecipeCount = __is.A();
        this.relTutorialCount = __is.A();
        // The two booleans are read back to back, so swapping them in only one of __read or
        // __write would silently exchange ishave and isneedbuy without any error.
        this.ishave = __is.y();
        this.isneedbuy = __is.y();
        this.commentCount = __is.A();
        this.noteCount = __is.A();
        this.haveCount = __is.A();
        this.buyCount = __is.A();
        this.shareUrl = __is.C();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * Writes the fields in the order __read consumes them: strings through __os.a, ints through
     * __os.d, booleans through __os.c.
     */
    public void __write(hh __os)
    {
        __os.a(this.id);
        __os.a(this.name);
        __os.a(this.enName);
        __os.a(this.desc);
        // Throws NullPointerException if thumbnail is null, as it is after the no-arg constructor.
        this.thumbnail.__write(__os);
        FileListHelper.write(__os, this.images);
        __os.d(this.relRecipeCount);
        __os.d(this.relTutorialCount);
        __os.c(this.ishave);
        __os.c(this.isneedbuy);
        __os.d(this.commentCount);
        __os.d(this.noteCount);
        __os.d(this.haveCount);
        __os.d(this.buyCount);
        __os.a(this.shareUrl);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Object.clone copies the fields one by one, so the copy shares thumbnail, images and ext with
     * this object.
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
     * Equal only if all sixteen fields match, with two nulls counting as a match; a null or
     * non-Device argument gives false, and the checks stop at the first difference.
     */
    @Override
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Device _r = null;
        if(rhs instanceof Device)
        {
            _r = (Device)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(enName != _r.enName && (enName == null || _r.enName == null || !enName.equals(_r.enName)))
            {
                return false;
            }
            if(desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc)))
            {
                return false;
            }
            if(thumbnail != _r.thumbnail && (thumbnail == null || _r.thumbnail == null || !thumbnail.equals(_r.thumbnail)))
            {
                return false;
            }
            // List equality is order-sensitive, so the same images in a different order make two
            // devices unequal.
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(relRecipeCount != _r.relRecipeCount)
            {
                return false;
            }
            if(relTutorialCount != _r.relTutorialCount)
            {
                return false;
            }
            if(ishave != _r.ishave)
            {
                return false;
            }
            if(isneedbuy != _r.isneedbuy)
            {
                return false;
            }
            if(commentCount != _r.commentCount)
            {
                return false;
            }
            if(noteCount != _r.noteCount)
            {
                return false;
            }
            if(haveCount != _r.haveCount)
            {
                return false;
            }
            if(buyCount != _r.buyCount)
            {
                return false;
            }
            if(shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
            {
                return false;
            }
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Starts at 5381, then passes the type-name string and each of the sixteen fields, in equals
     * order, through jr.a with the running value.
     */
    @Override
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::Device");
        __h = jr.a(__h, id);
        __h = jr.a(__h, name);
        __h = jr.a(__h, enName);
        __h = jr.a(__h, desc);
        __h = jr.a(__h, thumbnail);
        __h = jr.a(__h, images);
        __h = jr.a(__h, relRecipeCount);
        __h = jr.a(__h, relTutorialCount);
        __h = jr.a(__h, ishave);
        __h = jr.a(__h, isneedbuy);
        __h = jr.a(__h, commentCount);
        __h = jr.a(__h, noteCount);
        __h = jr.a(__h, haveCount);
        __h = jr.a(__h, buyCount);
        __h = jr.a(__h, shareUrl);
        __h = jr.a(__h, ext);
        return __h;
    }
}
