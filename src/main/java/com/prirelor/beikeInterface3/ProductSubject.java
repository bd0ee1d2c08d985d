/*
 * Describes a product subject as one value: title, cover, images, creator, a list of Products and
 * counters, which is compared, hashed, shallow-copied and marshalled as a whole. __write sends the
 * fields in declaration order, with the FileInfo cover and the User creator encoded by their own
 * __write and the product list by ProductListHelper. __read mirrors that order and creates new
 * cover and creator objects. equals and hashCode both visit all twelve fields in that same order.
 */
package com.prirelor.beikeInterface3;

public class ProductSubject implements Cloneable, java.io.Serializable
{
    public String id;

    public String title;

    public FileInfo cover;

    public java.util.List<FileInfo> images;

    /**
     * Kept as a plain String; nothing in this class parses or checks its format.
     */
    public String createDt;

    public User creator;

    public String desc;

    public String shareUrl;

    /**
     * Stored, compared and sent separately from products; nothing here keeps it equal to
     * products.size().
     */
    public int productCount;

    public java.util.List<Product> products;

    public int viewCount;

    public java.util.Map<String, String> ext;

    public ProductSubject()
    {
    }

    /**
     * Keeps the given references as they are, so this instance shares the caller's lists, map,
     * cover and creator objects.
     */
    public ProductSubject(String id, String title, FileInfo cover, java.util.List<FileInfo> images, String createDt, User creator, String desc, String shareUrl, int productCount, java.util.List<Product> products, int viewCount, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.images = images;
        this.createDt = createDt;
        this.creator = creator;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.productCount = productCount;
        this.products = products;
        this.viewCount = viewCount;
        this.ext = ext;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        ProductSubject _r = null;
        if(rhs instanceof ProductSubject)
        {
            _r = (ProductSubject)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(title != _r.title && (title == null || _r.title == null || !title.equals(_r.title)))
            {
                return false;
            }
            // cover and creator compare through their own equals; a null on just one side is a
            // mismatch, and a null on both sides matches.
            if(cover != _r.cover && (cover == null || _r.cover == null || !cover.equals(_r.cover)))
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(createDt != _r.createDt && (createDt == null || _r.createDt == null || !createDt.equals(_r.createDt)))
            {
                return false;
            }
            if(creator != _r.creator && (creator == null || _r.creator == null || !creator.equals(_r.creator)))
            {
                return false;
            }
            if(desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc)))
            {
                return false;
            }
            if(shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
            {
                return false;
            }
            if(productCount != _r.productCount)
            {
                return false;
            }
            // products compares element by element through List.equals, so each pair of Products
            // in order goes through Product.equals.
            if(products != _r.products && (products == null || _r.products == null || !products.equals(_r.products)))
            {
                return false;
            }
            if(viewCount != _r.viewCount)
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
        // Mixes the type name in first and then every field in equals order, starting from the
        // seed 5381.
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::ProductSubject");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, title);
        __h = IceInternal.HashUtil.hashAdd(__h, cover);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, createDt);
        __h = IceInternal.HashUtil.hashAdd(__h, creator);
        __h = IceInternal.HashUtil.hashAdd(__h, desc);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, productCount);
        __h = IceInternal.HashUtil.hashAdd(__h, products);
        __h = IceInternal.HashUtil.hashAdd(__h, viewCount);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // The copy is shallow: the clone shares the products list, its Product elements,
            // cover, creator, images and ext with the original.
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
        __os.writeString(this.id);
        __os.writeString(this.title);
        // cover, and creator below, must be non-null before writing, since __write is called on
        // each of them directly.
        this.cover.__write(__os);
        FileListHelper.write(__os, this.images);
        __os.writeString(this.createDt);
        this.creator.__write(__os);
        __os.writeString(this.desc);
        __os.writeString(this.shareUrl);
        __os.writeInt(this.productCount);
        // A null products list is written as size 0 by ProductListHelper, so it reads back as an
        // empty list.
        ProductListHelper.write(__os, this.products);
        __os.writeInt(this.viewCount);
        StringMapHelper.write(__os, this.ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        this.id = __is.readString();
        this.title = __is.readString();
        // cover and creator are always new objects, filled from the stream at the same positions
        // where __write put them.
        this.cover = new FileInfo();
        this.cover.__read(__is);
        this.images = FileListHelper.read(__is);
        this.createDt = __is.readString();
        this.creator = new User();
        this.creator.__read(__is);
        this.desc = __is.readString();
        this.shareUrl = __is.readString();
        this.productCount = __is.readInt();
        this.products = ProductListHelper.read(__is);
        this.viewCount = __is.readInt();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * Fixed id for Java serialization; changing it breaks reading ProductSubject instances
     * serialized earlier.
     */
    public static final long serialVersionUID = 1611173782L;
}
