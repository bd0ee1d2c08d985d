/*
 * Holds one Goods record and moves it through an Ice stream in declaration order. The record has
 * string ids, name, price and discount price, image and Tag lists, a buy url and two int counters.
 * Lists go through FileListHelper and TagListHelper, and __read must consume exactly what __write
 * emits. equals and hashCode cover all ten fields, and clone is shallow.
 */
package com.prirelor.beikeInterface3;

public class Goods implements Cloneable, java.io.Serializable
{
    public String id;

    public String itemId;

    public String name;

    /**
     * Kept as text, so equals compares prices character by character: "10.0" and "10" count as
     * different.
     */
    public String price;

    public String discountPrice;

    /**
     * Both lists are written as size zero when null and read back as empty lists, so null is not
     * preserved.
     */
    public java.util.List<FileInfo> images;

    public String buyUrl;

    public java.util.List<Tag> tags;

    public int viewCount;

    public int dealCount;

    public Goods()
    {
    }

    /**
     * Keeps both lists by reference, so later changes by the caller show in this object.
     */
    public Goods(String id, String itemId, String name, String price, String discountPrice, java.util.List<FileInfo> images, String buyUrl, java.util.List<Tag> tags, int viewCount, int dealCount)
    {
        this.id = id;
        this.itemId = itemId;
        this.name = name;
        this.price = price;
        this.discountPrice = discountPrice;
        this.images = images;
        this.buyUrl = buyUrl;
        this.tags = tags;
        this.viewCount = viewCount;
        this.dealCount = dealCount;
    }

    /**
     * Matches on the same reference. Otherwise every reference field must be both null, or both
     * non-null and equal. images and tags use List.equals, and viewCount and dealCount must be
     * identical.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Goods _r = null;
        if(rhs instanceof Goods)
        {
            _r = (Goods)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(itemId != _r.itemId && (itemId == null || _r.itemId == null || !itemId.equals(_r.itemId)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(price != _r.price && (price == null || _r.price == null || !price.equals(_r.price)))
            {
                return false;
            }
            if(discountPrice != _r.discountPrice && (discountPrice == null || _r.discountPrice == null || !discountPrice.equals(_r.discountPrice)))
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(buyUrl != _r.buyUrl && (buyUrl == null || _r.buyUrl == null || !buyUrl.equals(_r.buyUrl)))
            {
                return false;
            }
            if(tags != _r.tags && (tags == null || _r.tags == null || !tags.equals(_r.tags)))
            {
                return false;
            }
            if(viewCount != _r.viewCount)
            {
                return false;
            }
            if(dealCount != _r.dealCount)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds with 5381 and the type id, then folds in the ten fields in equals' order. Keep the two
     * field sets identical so equal Goods hash alike.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Goods");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, itemId);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, price);
        __h = IceInternal.HashUtil.hashAdd(__h, discountPrice);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, buyUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, tags);
        __h = IceInternal.HashUtil.hashAdd(__h, viewCount);
        __h = IceInternal.HashUtil.hashAdd(__h, dealCount);
        return __h;
    }

    /**
     * The copy shares the images and tags lists with the original; only the references are
     * duplicated.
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
            // Goods implements Cloneable, so super.clone cannot fail here.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Write order is the layout and must match __read. Each list is prefixed by its size through
     * its helper, so a null list is sent as empty.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(itemId);
        __os.writeString(name);
        __os.writeString(price);
        __os.writeString(discountPrice);
        FileListHelper.write(__os, images);
        __os.writeString(buyUrl);
        TagListHelper.write(__os, tags);
        __os.writeInt(viewCount);
        __os.writeInt(dealCount);
    }

    /**
     * Reads the same sequence __write produces; each list is replaced by a new one from its
     * helper.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        itemId = __is.readString();
        name = __is.readString();
        price = __is.readString();
        discountPrice = __is.readString();
        images = FileListHelper.read(__is);
        buyUrl = __is.readString();
        tags = TagListHelper.read(__is);
        viewCount = __is.readInt();
        dealCount = __is.readInt();
    }

    /**
     * Java serialization checks this value; altering it breaks the loading of Goods objects
     * serialized earlier.
     */
    public static final long serialVersionUID = 161019507L;
}
