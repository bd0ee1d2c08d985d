/*
 * Holds one ad record as a value struct with field-by-field equality and hashing, and converts it
 * to and from an Ice stream. __write emits the fields in declaration order, delegating the two
 * nested structs and the map to their own writers, and __read consumes them in that same order.
 * equals and hashCode use the same seven fields, so equal ads hash alike.
 */
package com.prirelor.beikeInterface3;

public class Ad implements Cloneable, java.io.Serializable
{
    public String id;

    public RefData refDataInfo;

    public FileInfo image;

    public String title;

    public String desc;

    public String shareUrl;

    public java.util.Map<String, String> ext;

    public Ad()
    {
    }

    public Ad(String id, RefData refDataInfo, FileInfo image, String title, String desc, String shareUrl, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.refDataInfo = refDataInfo;
        this.image = image;
        this.title = title;
        this.desc = desc;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    /**
     * Two ads are equal only when every field matches. A field matches if both references are
     * identical, which includes both being null, or if both are non-null and equal; null on one
     * side only makes the ads unequal.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // _r stays null for any argument that is not an Ad, including null, and that case falls
        // through to return false.
        Ad _r = null;
        if(rhs instanceof Ad)
        {
            _r = (Ad)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(refDataInfo != _r.refDataInfo && (refDataInfo == null || _r.refDataInfo == null || !refDataInfo.equals(_r.refDataInfo)))
            {
                return false;
            }
            if(image != _r.image && (image == null || _r.image == null || !image.equals(_r.image)))
            {
                return false;
            }
            if(title != _r.title && (title == null || _r.title == null || !title.equals(_r.title)))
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
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // Starts from 5381 and mixes in the Slice type id so the type itself contributes, then
        // adds each field in the order equals checks them.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Ad");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, refDataInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, image);
        __h = IceInternal.HashUtil.hashAdd(__h, title);
        __h = IceInternal.HashUtil.hashAdd(__h, desc);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the nested RefData, FileInfo and ext
     * map with the original.
     */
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
     * This field order is the wire format and must match __read exactly. refDataInfo and image are
     * written through their own __write calls, so both must be set before this runs.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        refDataInfo.__write(__os);
        image.__write(__os);
        __os.writeString(title);
        __os.writeString(desc);
        __os.writeString(shareUrl);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Overwrites every field from the stream and allocates new nested objects instead of reusing
     * the existing ones.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        refDataInfo = new RefData();
        refDataInfo.__read(__is);
        image = new FileInfo();
        image.__read(__is);
        title = __is.readString();
        desc = __is.readString();
        shareUrl = __is.readString();
        ext = StringMapHelper.read(__is);
    }

    public static final long serialVersionUID = 1319912164L;
}
