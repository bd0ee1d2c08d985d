/*
 * Groups one Product with its list of Goods and an extension map, and marshals them as a unit.
 * __write and __read handle the nested Product's encoding first, then the Goods list, then the
 * map, so the order of those three calls is the wire layout. equals and hashCode reach into the
 * nested Product through its own equals and hashing.
 */
package com.prirelor.beikeInterface3;

public class ProductDetail implements Cloneable, java.io.Serializable
{
    public Product productInfo;

    public java.util.List<Goods> goodses;

    public java.util.Map<String, String> ext;

    public ProductDetail()
    {
    }

    public ProductDetail(Product productInfo, java.util.List<Goods> goodses, java.util.Map<String, String> ext)
    {
        this.productInfo = productInfo;
        this.goodses = goodses;
        this.ext = ext;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        ProductDetail _r = null;
        if(rhs instanceof ProductDetail)
        {
            _r = (ProductDetail)rhs;
        }

        if(_r != null)
        {
            // productInfo matches by Product.equals, which compares field by field, not by
            // reference.
            if(productInfo != _r.productInfo && (productInfo == null || _r.productInfo == null || !productInfo.equals(_r.productInfo)))
            {
                return false;
            }
            if(goodses != _r.goodses && (goodses == null || _r.goodses == null || !goodses.equals(_r.goodses)))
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

    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::ProductDetail");
        __h = IceInternal.HashUtil.hashAdd(__h, productInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, goodses);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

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

    public void
    __write(IceInternal.BasicStream __os)
    {
        // productInfo must be non-null here, because __write is called on it directly; a null
        // value throws NullPointerException before any of this struct is written.
        this.productInfo.__write(__os);
        GoodsListHelper.write(__os, this.goodses);
        StringMapHelper.write(__os, this.ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // A fresh Product is made on every read, so a Product held before is replaced, not filled
        // in.
        this.productInfo = new Product();
        this.productInfo.__read(__is);
        // The list and the map replace the current ones with new objects built by their helpers.
        this.goodses = GoodsListHelper.read(__is);
        this.ext = StringMapHelper.read(__is);
    }

    public static final long serialVersionUID = 1145701226L;
}
