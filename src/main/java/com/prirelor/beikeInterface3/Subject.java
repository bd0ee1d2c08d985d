/*
 * Holds one subject: strings for id, title, creation time, description and share URL, a FileInfo
 * cover, a User creator and a list of SubjectItem. equals and hashCode cover the same eight
 * fields. __write and __read encode and decode them in one fixed order, handing the item list to
 * SubjectItemListHelper, and clone gives a shallow copy.
 */
package com.prirelor.beikeInterface3;

public class Subject implements Cloneable, java.io.Serializable
{
    public static final long serialVersionUID = -787343912L;

    public String id;

    public String title;

    public FileInfo cover;

    public String createDt;

    public String desc;

    public User creator;

    public java.util.List<SubjectItem> items;

    public String shareUrl;

    public Subject()
    {
    }

    public Subject(String id, String title, FileInfo cover, String createDt, String desc, User creator, java.util.List<SubjectItem> items, String shareUrl)
    {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.createDt = createDt;
        this.desc = desc;
        this.creator = creator;
        this.items = items;
        this.shareUrl = shareUrl;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // _r stays null for a null or non-Subject argument, which ends in return false.
        Subject _r = null;
        if(rhs instanceof Subject)
        {
            _r = (Subject)rhs;
        }

        if(_r != null)
        {
            // Each field matches if both sides are the same reference, including both null, or
            // both are non-null and equal. For items this is List.equals, so the same SubjectItems
            // in a different order do not match.
            if(id != _r.id)
            {
                if(id == null || _r.id == null || !id.equals(_r.id))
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
            if(cover != _r.cover)
            {
                if(cover == null || _r.cover == null || !cover.equals(_r.cover))
                {
                    return false;
                }
            }
            if(createDt != _r.createDt)
            {
                if(createDt == null || _r.createDt == null || !createDt.equals(_r.createDt))
                {
                    return false;
                }
            }
            if(desc != _r.desc)
            {
                if(desc == null || _r.desc == null || !desc.equals(_r.desc))
                {
                    return false;
                }
            }
            if(creator != _r.creator)
            {
                if(creator == null || _r.creator == null || !creator.equals(_r.creator))
                {
                    return false;
                }
            }
            // Because a null list is written as size 0 and read back as an empty list, a Subject
            // with items null is not equal to its own read-back copy.
            if(items != _r.items)
            {
                if(items == null || _r.items == null || !items.equals(_r.items))
                {
                    return false;
                }
            }
            if(shareUrl != _r.shareUrl)
            {
                if(shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl))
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
        // Starts at 5381 and mixes in the type-id string first, then the fields in the order
        // equals checks them, so equal subjects hash alike.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Subject");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, title);
        __h = IceInternal.HashUtil.hashAdd(__h, cover);
        __h = IceInternal.HashUtil.hashAdd(__h, createDt);
        __h = IceInternal.HashUtil.hashAdd(__h, desc);
        __h = IceInternal.HashUtil.hashAdd(__h, creator);
        __h = IceInternal.HashUtil.hashAdd(__h, items);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // A shallow copy: the clone shares cover, creator and the items list with the
            // original, so adding to one list changes both.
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
        // The write order is the wire layout and must match __read exactly; a mismatch shifts
        // every later field.
        __os.writeString(id);
        __os.writeString(title);
        // cover and creator must be non-null here, since each is written by calling its own
        // __write.
        cover.__write(__os);
        __os.writeString(createDt);
        __os.writeString(desc);
        creator.__write(__os);
        // items may be null here; it is then written as size 0.
        SubjectItemListHelper.write(__os, items);
        __os.writeString(shareUrl);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        title = __is.readString();
        // cover and creator are always freshly created before decoding, so after __read neither is
        // null.
        cover = new FileInfo();
        cover.__read(__is);
        createDt = __is.readString();
        desc = __is.readString();
        creator = new User();
        creator.__read(__is);
        // items comes back as a new ArrayList, empty rather than null when the count is 0.
        items = SubjectItemListHelper.read(__is);
        shareUrl = __is.readString();
    }

}
