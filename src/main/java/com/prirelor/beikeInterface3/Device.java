/*
 * Holds one device record as public fields and copies it to and from an Ice stream. __write emits
 * the fields in declaration order. It nests the thumbnail's own encoding and passes the images
 * list and ext map to FileListHelper and StringMapHelper. __read consumes the same order into
 * fresh objects, so the two methods must change together. equals and hashCode cover all seventeen
 * fields, so a record read back can be compared with the one sent, and clone gives a shallow copy.
 */
package com.prirelor.beikeInterface3;

public class Device implements Cloneable, java.io.Serializable
{
    public String id;

    public String name;

    public String enName;

    public String desc;

    /**
     * Must be non-null before __write runs, because it is encoded by calling its own __write
     * directly; __read always replaces it with a new FileInfo.
     */
    public FileInfo thumbnail;

    /**
     * A null list is written as size zero and comes back from __read as an empty list, so null
     * does not survive a round trip.
     */
    public java.util.List<FileInfo> images;

    public int relRecipeCount;

    public int relGoodsCount;

    public int relNoteCount;

    public boolean ishave;

    public boolean isneedbuy;

    public int commentCount;

    public int noteCount;

    public int haveCount;

    public int buyCount;

    public String shareUrl;

    /**
     * Passed whole to StringMapHelper on write and replaced by whatever StringMapHelper.read
     * returns.
     */
    public java.util.Map<String, String> ext;

    /**
     * Leaves every reference null and every count zero; the caller or __read must fill thumbnail
     * before any __write.
     */
    public Device()
    {
    }

    /**
     * Stores each argument by reference, so the thumbnail, images list and ext map stay shared
     * with the caller.
     */
    public Device(String id, String name, String enName, String desc, FileInfo thumbnail, java.util.List<FileInfo> images, int relRecipeCount, int relGoodsCount, int relNoteCount, boolean ishave, boolean isneedbuy, int commentCount, int noteCount, int haveCount, int buyCount, String shareUrl, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.enName = enName;
        this.desc = desc;
        this.thumbnail = thumbnail;
        this.images = images;
        this.relRecipeCount = relRecipeCount;
        this.relGoodsCount = relGoodsCount;
        this.relNoteCount = relNoteCount;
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
     * Returns true for the same reference and false for null or any non-Device. Each reference
     * field matches when both sides are null, or both are non-null and equal; null against
     * non-null fails. So a null images list and an empty one are unequal, even though they encode
     * identically.
     */
    public boolean
    equals(java.lang.Object rhs)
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
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            // Primitive fields are compared by value, in the same order they are hashed and
            // written.
            if(relRecipeCount != _r.relRecipeCount)
            {
                return false;
            }
            if(relGoodsCount != _r.relGoodsCount)
            {
                return false;
            }
            if(relNoteCount != _r.relNoteCount)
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
     * Starts from 5381 and folds in the type id string first, so another struct type with
     * identical values is unlikely to get the same hash. It then folds in each field in equals'
     * order. Any field added to equals must be added here too, or equal objects could hash apart.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Device");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, enName);
        __h = IceInternal.HashUtil.hashAdd(__h, desc);
        __h = IceInternal.HashUtil.hashAdd(__h, thumbnail);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, relRecipeCount);
        __h = IceInternal.HashUtil.hashAdd(__h, relGoodsCount);
        __h = IceInternal.HashUtil.hashAdd(__h, relNoteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, ishave);
        __h = IceInternal.HashUtil.hashAdd(__h, isneedbuy);
        __h = IceInternal.HashUtil.hashAdd(__h, commentCount);
        __h = IceInternal.HashUtil.hashAdd(__h, noteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, haveCount);
        __h = IceInternal.HashUtil.hashAdd(__h, buyCount);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Object.clone copies field values only, so the copy shares thumbnail, images and ext with the
     * original; changing a list in one shows in the other.
     */
    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Device implements Cloneable, so super.clone cannot throw here.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Fields are matched by position only, so this order is the layout. The smallest encoding is
     * five empty strings at one byte each, plus 15 for the FileInfo, one byte each for empty
     * images and ext, seven ints at four bytes and two bools at one byte: 5+15+2+28+2 = 52, the
     * figure DeviceListHelper.read passes.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(enName);
        __os.writeString(desc);
        thumbnail.__write(__os);
        FileListHelper.write(__os, images);
        __os.writeInt(relRecipeCount);
        __os.writeInt(relGoodsCount);
        __os.writeInt(relNoteCount);
        __os.writeBool(ishave);
        __os.writeBool(isneedbuy);
        __os.writeInt(commentCount);
        __os.writeInt(noteCount);
        __os.writeInt(haveCount);
        __os.writeInt(buyCount);
        __os.writeString(shareUrl);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Each nested struct gets a new instance before it is read, so an object held earlier in a
     * field is dropped rather than overwritten.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        enName = __is.readString();
        desc = __is.readString();
        thumbnail = new FileInfo();
        thumbnail.__read(__is);
        images = FileListHelper.read(__is);
        relRecipeCount = __is.readInt();
        relGoodsCount = __is.readInt();
        relNoteCount = __is.readInt();
        ishave = __is.readBool();
        isneedbuy = __is.readBool();
        commentCount = __is.readInt();
        noteCount = __is.readInt();
        haveCount = __is.readInt();
        buyCount = __is.readInt();
        shareUrl = __is.readString();
        ext = StringMapHelper.read(__is);
    }

    /**
     * Java serialization checks this value, so changing it makes Device objects serialized earlier
     * fail to deserialize.
     */
    public static final long serialVersionUID = 1528144891L;
}
