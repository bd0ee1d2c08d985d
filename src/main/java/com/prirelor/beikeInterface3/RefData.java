/*
 * Holds a referenced item's id, type, name, images, description, creator, sort modes, word, url
 * and extra string map as public mutable fields. __write emits them in declaration order over an
 * IceInternal.BasicStream, nesting the creator and delegating the lists and map to helpers, and
 * __read consumes the same order into fresh objects. equals and hashCode cover all ten fields, so
 * equal instances hash alike.
 */
package com.prirelor.beikeInterface3;

public class RefData implements Cloneable, java.io.Serializable
{
    public String id;

    public String type;

    public String name;

    /**
     * Compared with List.equals, so image order matters and null differs from an empty list.
     */
    public java.util.List<FileInfo> images;

    public String desc;

    /**
     * Must be non-null when __write runs, because creator.__write is called directly; __read
     * replaces it with a new User.
     */
    public User creator;

    public java.util.List<SortMode> sortModes;

    public String word;

    public String url;

    /**
     * Map equality ignores entry order but requires the same keys and values.
     */
    public java.util.Map<String, String> ext;

    public RefData()
    {
    }

    /**
     * Keeps the passed lists and map by reference, so later changes by the caller show through
     * this instance.
     */
    public RefData(String id, String type, String name, java.util.List<FileInfo> images, String desc, User creator,
                   java.util.List<SortMode> sortModes, String word, String url, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.type = type;
        this.name = name;
        this.images = images;
        this.desc = desc;
        this.creator = creator;
        this.sortModes = sortModes;
        this.word = word;
        this.url = url;
        this.ext = ext;
    }

    /**
     * True only for another RefData whose every field matches; references pass when identical or
     * both null and fail when exactly one is null, so a null word differs from "".
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        RefData _r = null;
        if(rhs instanceof RefData)
        {
            _r = (RefData)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(type != _r.type && (type == null || _r.type == null || !type.equals(_r.type)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc)))
            {
                return false;
            }
            if(creator != _r.creator && (creator == null || _r.creator == null || !creator.equals(_r.creator)))
            {
                return false;
            }
            if(sortModes != _r.sortModes && (sortModes == null || _r.sortModes == null
                || !sortModes.equals(_r.sortModes)))
            {
                return false;
            }
            if(word != _r.word && (word == null || _r.word == null || !word.equals(_r.word)))
            {
                return false;
            }
            if(url != _r.url && (url == null || _r.url == null || !url.equals(_r.url)))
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
     * Hashes the type-id string and then all ten fields in declaration order, matching the set
     * equals compares.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::RefData");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, type);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, desc);
        __h = IceInternal.HashUtil.hashAdd(__h, creator);
        __h = IceInternal.HashUtil.hashAdd(__h, sortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, word);
        __h = IceInternal.HashUtil.hashAdd(__h, url);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Shallow copy: the clone shares images, creator, sortModes and ext with the original.
     */
    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // RefData implements Cloneable, so this branch cannot be reached.
            assert false; // impossible
        }
        return o;
    }

    /**
     * The write order is the encoding; moving a line here without the matching line in __read
     * misaligns every field after it.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(type);
        __os.writeString(name);
        FileListHelper.write(__os, images);
        __os.writeString(desc);
        creator.__write(__os);
        SortModeListHelper.write(__os, sortModes);
        __os.writeString(word);
        __os.writeString(url);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Overwrites every field from the stream in the order __write uses, building a new User for
     * creator before decoding it.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        type = __is.readString();
        name = __is.readString();
        images = FileListHelper.read(__is);
        desc = __is.readString();
        creator = new User();
        creator.__read(__is);
        sortModes = SortModeListHelper.read(__is);
        word = __is.readString();
        url = __is.readString();
        ext = StringMapHelper.read(__is);
    }

    /**
     * Java serialization identity; altering it breaks reading of earlier serialized RefData
     * objects.
     */
    public static final long serialVersionUID = 857003633L;
}
