/*
 * Holds one Dynamic record as public fields and copies it to and from an Ice stream in declaration
 * order. The fields are five strings, an images list, and nested User, RefData and Comment
 * structs. Nested structs are written through their own __write, and the list goes through
 * FileListHelper. __read rebuilds each nested struct fresh in the same sequence. equals and
 * hashCode span all nine fields, and clone is shallow.
 */
package com.prirelor.beikeInterface3;

public class Dynamic implements Cloneable, java.io.Serializable
{
    public String id;

    public String contentId;

    public String type;

    /**
     * Must be non-null before __write; __read always replaces it with a new User.
     */
    public User userInfo;

    public String text;

    /**
     * A null list is written as size zero and reads back empty, so it does not round-trip as null.
     */
    public java.util.List<FileInfo> images;

    public String dynamicDt;

    /**
     * Like userInfo, refDataInfo and commentInfo must be non-null before __write, and __read
     * replaces each with a fresh object.
     */
    public RefData refDataInfo;

    public Comment commentInfo;

    public Dynamic()
    {
    }

    /**
     * Stores every argument by reference, so nested structs and the images list stay shared with
     * the caller.
     */
    public Dynamic(String id, String contentId, String type, User userInfo, String text, java.util.List<FileInfo> images, String dynamicDt, RefData refDataInfo, Comment commentInfo)
    {
        this.id = id;
        this.contentId = contentId;
        this.type = type;
        this.userInfo = userInfo;
        this.text = text;
        this.images = images;
        this.dynamicDt = dynamicDt;
        this.refDataInfo = refDataInfo;
        this.commentInfo = commentInfo;
    }

    /**
     * Matches on the same reference. Otherwise each field must be both null, or both non-null and
     * equal. User, RefData and Comment are compared through their own equals, and images through
     * List.equals.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Dynamic _r = null;
        if(rhs instanceof Dynamic)
        {
            _r = (Dynamic)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(contentId != _r.contentId && (contentId == null || _r.contentId == null || !contentId.equals(_r.contentId)))
            {
                return false;
            }
            if(type != _r.type && (type == null || _r.type == null || !type.equals(_r.type)))
            {
                return false;
            }
            if(userInfo != _r.userInfo && (userInfo == null || _r.userInfo == null || !userInfo.equals(_r.userInfo)))
            {
                return false;
            }
            if(text != _r.text && (text == null || _r.text == null || !text.equals(_r.text)))
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(dynamicDt != _r.dynamicDt && (dynamicDt == null || _r.dynamicDt == null || !dynamicDt.equals(_r.dynamicDt)))
            {
                return false;
            }
            if(refDataInfo != _r.refDataInfo && (refDataInfo == null || _r.refDataInfo == null || !refDataInfo.equals(_r.refDataInfo)))
            {
                return false;
            }
            if(commentInfo != _r.commentInfo && (commentInfo == null || _r.commentInfo == null || !commentInfo.equals(_r.commentInfo)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds with 5381 and the type id, then folds in the nine fields in equals' order. The field
     * set here must stay matched with equals so that equal records hash alike.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Dynamic");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, contentId);
        __h = IceInternal.HashUtil.hashAdd(__h, type);
        __h = IceInternal.HashUtil.hashAdd(__h, userInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, text);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, dynamicDt);
        __h = IceInternal.HashUtil.hashAdd(__h, refDataInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, commentInfo);
        return __h;
    }

    /**
     * Object.clone copies references, so the copy shares userInfo, images, refDataInfo and
     * commentInfo with the original.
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
            // Dynamic implements Cloneable, so this catch is never reached.
            assert false; // impossible
        }
        return o;
    }

    /**
     * The order is the layout; a reader matches fields only by position. Nested structs are
     * written with no null marker, so a null userInfo, refDataInfo or commentInfo throws
     * NullPointerException here.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(contentId);
        __os.writeString(type);
        userInfo.__write(__os);
        __os.writeString(text);
        FileListHelper.write(__os, images);
        __os.writeString(dynamicDt);
        refDataInfo.__write(__os);
        commentInfo.__write(__os);
    }

    /**
     * Mirrors __write step for step; moving any read out of order would shift every later field.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        contentId = __is.readString();
        type = __is.readString();
        userInfo = new User();
        userInfo.__read(__is);
        text = __is.readString();
        images = FileListHelper.read(__is);
        dynamicDt = __is.readString();
        refDataInfo = new RefData();
        refDataInfo.__read(__is);
        commentInfo = new Comment();
        commentInfo.__read(__is);
    }

    /**
     * Java serialization checks this value; changing it breaks the reading of Dynamic objects
     * serialized earlier.
     */
    public static final long serialVersionUID = 594626847L;
}
