/*
 * Holds one product's fields as a plain value that is compared, hashed, copied and marshalled as a
 * whole. equals and hashCode both walk all fourteen fields, so two Products match only when every
 * field matches, and clone gives a shallow copy. __write puts the fields on an
 * IceInternal.BasicStream in declaration order and __read takes them back in that same order. The
 * image list, the tag list and the ext map are handed to their own helper classes.
 */
package com.prirelor.beikeInterface3;

public class Product implements Cloneable, java.io.Serializable
{
    public String id;

    public String name;

    public String desc;

    public java.util.List<FileInfo> images;

    public String price;

    public java.util.List<Tag> tags;

    public int viewCount;

    public int favoriteCount;

    public int usedCount;

    public int noteCount;

    public boolean isFavorite;

    public boolean isUsed;

    public String shareUrl;

    /**
     * Free-form string map; it is compared with Map.equals, so only the keys and values count, not
     * the order of entries.
     */
    public java.util.Map<String, String> ext;

    /**
     * Leaves every reference field null, every count zero and both flags false; the list helpers
     * call this constructor and then fill the object with __read.
     */
    public Product()
    {
    }

    /**
     * Stores each argument as given, without copying the lists or the map, so later changes the
     * caller makes to them show through this object.
     */
    public Product(String id, String name, String desc, java.util.List<FileInfo> images, String price, java.util.List<Tag> tags, int viewCount, int favoriteCount, int usedCount, int noteCount, boolean isFavorite, boolean isUsed, String shareUrl, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.images = images;
        this.price = price;
        this.tags = tags;
        this.viewCount = viewCount;
        this.favoriteCount = favoriteCount;
        this.usedCount = usedCount;
        this.noteCount = noteCount;
        this.isFavorite = isFavorite;
        this.isUsed = isUsed;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Product _r = null;
        if(rhs instanceof Product)
        {
            _r = (Product)rhs;
        }

        if(_r != null)
        {
            // A field matches when both sides hold the same reference, which covers both being
            // null, or when both are non-null and equal. One null and one non-null side is a
            // mismatch, and every reference field below repeats this pattern.
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc)))
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(price != _r.price && (price == null || _r.price == null || !price.equals(_r.price)))
            {
                return false;
            }
            if(tags != _r.tags && (tags == null || _r.tags == null || !tags.equals(_r.tags)))
            {
                return false;
            }
            // Counts and flags are primitives, so they are compared by value.
            if(viewCount != _r.viewCount)
            {
                return false;
            }
            if(favoriteCount != _r.favoriteCount)
            {
                return false;
            }
            if(usedCount != _r.usedCount)
            {
                return false;
            }
            if(noteCount != _r.noteCount)
            {
                return false;
            }
            if(isFavorite != _r.isFavorite)
            {
                return false;
            }
            if(isUsed != _r.isUsed)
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

        // Reached when rhs is null or not a Product; instanceof also lets a subclass instance
        // through the type check.
        return false;
    }

    public int
    hashCode()
    {
        // Seeds the hash with 5381 and mixes in the type name first, so a struct of another type
        // with the same values tends to hash differently. The fields then follow in the same order
        // that equals checks them.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Product");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, desc);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, price);
        __h = IceInternal.HashUtil.hashAdd(__h, tags);
        __h = IceInternal.HashUtil.hashAdd(__h, viewCount);
        __h = IceInternal.HashUtil.hashAdd(__h, favoriteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, usedCount);
        __h = IceInternal.HashUtil.hashAdd(__h, noteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, isFavorite);
        __h = IceInternal.HashUtil.hashAdd(__h, isUsed);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies the fields one by one, so the clone shares images, tags and ext
            // with the original, and a change to one of those collections shows in both objects.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        // This order is the wire layout: it must match __read and the peer exactly, or every later
        // field would be read from the wrong bytes.
        __os.writeString(this.id);
        __os.writeString(this.name);
        __os.writeString(this.desc);
        FileListHelper.write(__os, this.images);
        __os.writeString(this.price);
        TagListHelper.write(__os, this.tags);
        __os.writeInt(this.viewCount);
        __os.writeInt(this.favoriteCount);
        __os.writeInt(this.usedCount);
        __os.writeInt(this.noteCount);
        __os.writeBool(this.isFavorite);
        __os.writeBool(this.isUsed);
        __os.writeString(this.shareUrl);
        StringMapHelper.write(__os, this.ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // Reads in the same order as __write and replaces every field; the lists and the map come
        // back as new objects built by the helpers.
        this.id = __is.readString();
        this.name = __is.readString();
        this.desc = __is.readString();
        this.images = FileListHelper.read(__is);
        this.price = __is.readString();
        this.tags = TagListHelper.read(__is);
        this.viewCount = __is.readInt();
        this.favoriteCount = __is.readInt();
        this.usedCount = __is.readInt();
        this.noteCount = __is.readInt();
        this.isFavorite = __is.readBool();
        this.isUsed = __is.readBool();
        this.shareUrl = __is.readString();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * Fixed id for Java serialization; changing it makes Product instances serialized earlier fail
     * to deserialize.
     */
    public static final long serialVersionUID = 1063477031L;
}
