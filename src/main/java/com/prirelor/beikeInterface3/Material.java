/*
 * Holds one material record: eight strings, an alias list, three flags, seven int counters, an
 * image list, a thumbnail and a string map. It adds value equality, hashing, shallow cloning and
 * an Ice stream encoding. equals, hashCode, __write and __read all visit the 22 fields in
 * declaration order, so adding or moving a field means updating all four together. __write and
 * __read define the wire layout and must agree exactly.
 */
package com.prirelor.beikeInterface3;

public class Material implements Cloneable, java.io.Serializable
{
    /**
     * equals compares id like any other field, so two records with the same id but different
     * counts are unequal.
     */
    public String id;

    public String name;

    public String enName;

    /**
     * Stored and sent as a string, not a number; nothing here parses or validates it.
     */
    public String quantity;

    public String unit;

    public String remark;

    /**
     * Compared with List.equals, so order matters: aliases [a, b] and [b, a] make two materials
     * unequal.
     */
    public java.util.List<String> aliasList;

    public boolean ishave;

    public boolean isneedbuy;

    public String description;

    /**
     * The seven int counters go on the wire as ints in declaration order. Nothing here limits
     * their range or keeps them non-negative.
     */
    public int commentCount;

    public int noteCount;

    public int relRecipeCount;

    public int relGoodsCount;

    public int relNoteCount;

    public int haveCount;

    public int buyCount;

    public java.util.List<FileInfo> images;

    /**
     * Must be set before __write, which calls thumbnail.__write directly; __read always replaces
     * it with a new FileInfo.
     */
    public FileInfo thumbnail;

    public boolean isHaveDetail;

    public String shareUrl;

    /**
     * String-to-string map compared with Map.equals, so entry order does not affect equality.
     */
    public java.util.Map<String, String> ext;

    public Material()
    {
    }

    /**
     * Stores each argument as given, so the lists and the map are shared with the caller rather
     * than copied.
     */
    public Material(String id, String name, String enName, String quantity, String unit, String remark, java.util.List<String> aliasList, boolean ishave, boolean isneedbuy, String description, int commentCount, int noteCount, int relRecipeCount, int relGoodsCount, int relNoteCount, int haveCount, int buyCount, java.util.List<FileInfo> images, FileInfo thumbnail, boolean isHaveDetail, String shareUrl, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.enName = enName;
        this.quantity = quantity;
        this.unit = unit;
        this.remark = remark;
        this.aliasList = aliasList;
        this.ishave = ishave;
        this.isneedbuy = isneedbuy;
        this.description = description;
        this.commentCount = commentCount;
        this.noteCount = noteCount;
        this.relRecipeCount = relRecipeCount;
        this.relGoodsCount = relGoodsCount;
        this.relNoteCount = relNoteCount;
        this.haveCount = haveCount;
        this.buyCount = buyCount;
        this.images = images;
        this.thumbnail = thumbnail;
        this.isHaveDetail = isHaveDetail;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    /**
     * Reference fields match when identical (both null included) or when both are non-null and
     * equals() agrees; primitives compare with !=. Example: two materials alike except for
     * haveCount 3 versus 4 return false at the haveCount check, before images is ever examined.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Material _r = null;
        if(rhs instanceof Material)
        {
            _r = (Material)rhs;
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
            if(quantity != _r.quantity && (quantity == null || _r.quantity == null || !quantity.equals(_r.quantity)))
            {
                return false;
            }
            if(unit != _r.unit && (unit == null || _r.unit == null || !unit.equals(_r.unit)))
            {
                return false;
            }
            if(remark != _r.remark && (remark == null || _r.remark == null || !remark.equals(_r.remark)))
            {
                return false;
            }
            if(aliasList != _r.aliasList && (aliasList == null || _r.aliasList == null || !aliasList.equals(_r.aliasList)))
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
            if(description != _r.description && (description == null || _r.description == null || !description.equals(_r.description)))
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
            if(haveCount != _r.haveCount)
            {
                return false;
            }
            if(buyCount != _r.buyCount)
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(thumbnail != _r.thumbnail && (thumbnail == null || _r.thumbnail == null || !thumbnail.equals(_r.thumbnail)))
            {
                return false;
            }
            if(isHaveDetail != _r.isHaveDetail)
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
     * Seeded at 5381 and prefixed with the type's scoped name, then folds in every field that
     * equals compares, ints and booleans included, so equal materials hash equally.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Material");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, enName);
        __h = IceInternal.HashUtil.hashAdd(__h, quantity);
        __h = IceInternal.HashUtil.hashAdd(__h, unit);
        __h = IceInternal.HashUtil.hashAdd(__h, remark);
        __h = IceInternal.HashUtil.hashAdd(__h, aliasList);
        __h = IceInternal.HashUtil.hashAdd(__h, ishave);
        __h = IceInternal.HashUtil.hashAdd(__h, isneedbuy);
        __h = IceInternal.HashUtil.hashAdd(__h, description);
        __h = IceInternal.HashUtil.hashAdd(__h, commentCount);
        __h = IceInternal.HashUtil.hashAdd(__h, noteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, relRecipeCount);
        __h = IceInternal.HashUtil.hashAdd(__h, relGoodsCount);
        __h = IceInternal.HashUtil.hashAdd(__h, relNoteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, haveCount);
        __h = IceInternal.HashUtil.hashAdd(__h, buyCount);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, thumbnail);
        __h = IceInternal.HashUtil.hashAdd(__h, isHaveDetail);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Shallow copy: aliasList, images, thumbnail and ext are shared, so changing them through the
     * clone also changes the original.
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
            assert false; // impossible
        }
        return o;
    }

    /**
     * Wire order, which must mirror __read. thumbnail is written through its own __write, so it
     * must be non-null; the lists and the map go through their helpers.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(enName);
        __os.writeString(quantity);
        __os.writeString(unit);
        __os.writeString(remark);
        StringListHelper.write(__os, aliasList);
        __os.writeBool(ishave);
        __os.writeBool(isneedbuy);
        __os.writeString(description);
        __os.writeInt(commentCount);
        __os.writeInt(noteCount);
        __os.writeInt(relRecipeCount);
        __os.writeInt(relGoodsCount);
        __os.writeInt(relNoteCount);
        __os.writeInt(haveCount);
        __os.writeInt(buyCount);
        FileListHelper.write(__os, images);
        thumbnail.__write(__os);
        __os.writeBool(isHaveDetail);
        __os.writeString(shareUrl);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Replaces all fields in write order. thumbnail becomes a new FileInfo, and aliasList, images
     * and ext are whatever the helpers return.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        enName = __is.readString();
        quantity = __is.readString();
        unit = __is.readString();
        remark = __is.readString();
        aliasList = StringListHelper.read(__is);
        ishave = __is.readBool();
        isneedbuy = __is.readBool();
        description = __is.readString();
        // The counters are all plain ints, so swapping two of these lines, or two in __write,
        // would silently swap values instead of failing.
        commentCount = __is.readInt();
        noteCount = __is.readInt();
        relRecipeCount = __is.readInt();
        relGoodsCount = __is.readInt();
        relNoteCount = __is.readInt();
        haveCount = __is.readInt();
        buyCount = __is.readInt();
        images = FileListHelper.read(__is);
        thumbnail = new FileInfo();
        thumbnail.__read(__is);
        isHaveDetail = __is.readBool();
        shareUrl = __is.readString();
        ext = StringMapHelper.read(__is);
    }

    /**
     * Java serialization version; changing it makes previously serialized Material objects fail to
     * deserialize.
     */
    public static final long serialVersionUID = 517404002L;
}
