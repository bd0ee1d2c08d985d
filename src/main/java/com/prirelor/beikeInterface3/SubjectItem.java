package com.prirelor.beikeInterface3;

/**
 * Holds one item of a subject: type, title and text strings, a FileInfo image, and a Note, a
 * Recipe and a Goods. equals and hashCode cover the same seven fields. __write and __read encode
 * and decode them in one fixed order, nesting each object's own encoding, and clone gives a
 * shallow copy.
 */
public class SubjectItem implements Cloneable, java.io.Serializable
{
    public static final long serialVersionUID = 2090227031L;

    public String type;

    public String title;

    public String text;

    public FileInfo image;

    public Note noteInfo;

    public Recipe recipeInfo;

    public Goods goodsInfo;

    public SubjectItem()
    {
    }

    public SubjectItem(String type, String title, String text, FileInfo image, Note noteInfo, Recipe recipeInfo, Goods goodsInfo)
    {
        this.type = type;
        this.title = title;
        this.text = text;
        this.image = image;
        this.noteInfo = noteInfo;
        this.recipeInfo = recipeInfo;
        this.goodsInfo = goodsInfo;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or non-SubjectItem argument leaves _r null and the method returns false.
        SubjectItem _r = null;
        if(rhs instanceof SubjectItem)
        {
            _r = (SubjectItem)rhs;
        }

        if(_r != null)
        {
            // A field matches if both references are identical, including both null, or both are
            // non-null and equals holds; null against "" fails.
            if(type != _r.type)
            {
                if(type == null || _r.type == null || !type.equals(_r.type))
                {
                    return false;
                }
            }
            if(title != _r.title)
            {
                if(title == null || _r.title == null || !title.equals(_r.title))
                {
                    return false;
                }
            }
            if(text != _r.text)
            {
                if(text == null || _r.text == null || !text.equals(_r.text))
                {
                    return false;
                }
            }
            if(image != _r.image)
            {
                if(image == null || _r.image == null || !image.equals(_r.image))
                {
                    return false;
                }
            }
            // The Note, Recipe and Goods objects are compared with their own equals, so equality
            // reaches into their fields.
            if(noteInfo != _r.noteInfo)
            {
                if(noteInfo == null || _r.noteInfo == null || !noteInfo.equals(_r.noteInfo))
                {
                    return false;
                }
            }
            if(recipeInfo != _r.recipeInfo)
            {
                if(recipeInfo == null || _r.recipeInfo == null || !recipeInfo.equals(_r.recipeInfo))
                {
                    return false;
                }
            }
            if(goodsInfo != _r.goodsInfo)
            {
                if(goodsInfo == null || _r.goodsInfo == null || !goodsInfo.equals(_r.goodsInfo))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        // Seeded with 5381 and the type-id string, then each field in the order equals compares
        // them, so items that are equal hash alike.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::SubjectItem");
        __h = IceInternal.HashUtil.hashAdd(__h, type);
        __h = IceInternal.HashUtil.hashAdd(__h, title);
        __h = IceInternal.HashUtil.hashAdd(__h, text);
        __h = IceInternal.HashUtil.hashAdd(__h, image);
        __h = IceInternal.HashUtil.hashAdd(__h, noteInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, recipeInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, goodsInfo);
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies references only, so the clone shares image, noteInfo, recipeInfo
            // and goodsInfo with the original.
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
        // This sequence is the wire layout and must stay in step with __read; reordering breaks
        // decoding of every later field.
        __os.writeString(type);
        __os.writeString(title);
        __os.writeString(text);
        // image, noteInfo, recipeInfo and goodsInfo must all be non-null, since each is written by
        // calling its own __write.
        image.__write(__os);
        noteInfo.__write(__os);
        recipeInfo.__write(__os);
        goodsInfo.__write(__os);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        type = __is.readString();
        title = __is.readString();
        text = __is.readString();
        // Each nested object is created before it is decoded, so after __read all four are
        // non-null and the item can be written again.
        image = new FileInfo();
        image.__read(__is);
        noteInfo = new Note();
        noteInfo.__read(__is);
        recipeInfo = new Recipe();
        recipeInfo.__read(__is);
        goodsInfo = new Goods();
        goodsInfo.__read(__is);
    }

}
