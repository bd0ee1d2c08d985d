/*
 * Holds a record of nine public fields, among them a FileInfo list, a User and a SortMode list,
 * and converts it through an unnamed.hh. __read assigns the fields one after another from calls on
 * the object it is given, and __write passes them to one in that same order. The User is handled
 * inline through its own __read and __write, and the lists through FileListHelper and
 * SortModeListHelper. equals and hashCode cover all nine fields in one order, and clone is
 * shallow.
 */
package com.prirelor.beikeInterface;

public class RefData
    implements java.io.Serializable, Cloneable
{
    public RefData()
    {
    }

    public RefData(String id, String type, String name, java.util.List<FileInfo> images, String desc, User creator, java.util.List<SortMode> sortModes, String word, String url)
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
    }

    /**
     * Overwrites every field in place, in the order __write uses; what the list helpers and User
     * consume decides where every later field starts.
     */
    public void __read(unnamed.hh __is)
    {
        this.id = __is.C();
        this.type = __is.C();
        this.name = __is.C();
        this.images = FileListHelper.read(__is);
        this.desc = __is.C();
        // Fresh User per read, so a clone sharing the old creator keeps it.
        this.creator = new User();
        this.creator.__read(__is);
        this.sortModes = SortModeListHelper.read(__is);
        this.word = __is.C();
        this.url = __is.C();
    }

    /**
     * creator is called on directly, so it must be non-null or this throws NullPointerException
     * after id, type, name, images and desc have been passed.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(this.id);
        __os.a(this.type);
        __os.a(this.name);
        FileListHelper.write(__os, this.images);
        __os.a(this.desc);
        this.creator.__write(__os);
        SortModeListHelper.write(__os, this.sortModes);
        __os.a(this.word);
        __os.a(this.url);
    }

    /**
     * Object.clone copies field by field, so the copy shares images, creator and sortModes with
     * this object.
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

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or non-RefData rhs leaves __p null and gives false; a subclass instance passes
        // the cast.
        RefData __p = null;
        try
        {
            __p = (RefData)rhs;
        }
        catch(ClassCastException ex)
        {
        }
        if(__p == null)
        {
            return false;
        }

        if(this.id != __p.id && (this.id == null || !this.id.equals(__p.id)))
        {
            return false;
        }
        if(this.type != __p.type && (this.type == null || !this.type.equals(__p.type)))
        {
            return false;
        }
        if(this.name != __p.name && (this.name == null || !this.name.equals(__p.name)))
        {
            return false;
        }
        // List.equals needs equal sizes and pairwise equal elements in order, so reordered images
        // make two records unequal; sortModes compares the same way.
        if(this.images != __p.images && (this.images == null || !this.images.equals(__p.images)))
        {
            return false;
        }
        if(this.desc != __p.desc && (this.desc == null || !this.desc.equals(__p.desc)))
        {
            return false;
        }
        if(this.creator != __p.creator && (this.creator == null || !this.creator.equals(__p.creator)))
        {
            return false;
        }
        if(this.sortModes != __p.sortModes && (this.sortModes == null || !this.sortModes.equals(__p.sortModes)))
        {
            return false;
        }
        if(this.word != __p.word && (this.word == null || !this.word.equals(__p.word)))
        {
            return false;
        }
        if(this.url != __p.url && (this.url == null || !this.url.equals(__p.url)))
        {
            return false;
        }
        return true;
    }

    /**
     * Starts from 5381 and passes the running value plus one input at a time to unnamed.jr.a: the
     * type-name string, then the nine fields in equals order.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::RefData");
        __h = unnamed.jr.a(__h, this.id);
        __h = unnamed.jr.a(__h, this.type);
        __h = unnamed.jr.a(__h, this.name);
        __h = unnamed.jr.a(__h, this.images);
        __h = unnamed.jr.a(__h, this.desc);
        __h = unnamed.jr.a(__h, this.creator);
        __h = unnamed.jr.a(__h, this.sortModes);
        __h = unnamed.jr.a(__h, this.word);
        __h = unnamed.jr.a(__h, this.url);
        return __h;
    }

    /**
     * Fixed for standard Java serialization across recompiles; changing it breaks reading earlier
     * serialized instances.
     */
    public static final long serialVersionUID = -634663732L;

    public String id;

    public String type;

    public String name;

    public java.util.List<FileInfo> images;

    public String desc;

    public User creator;

    public java.util.List<SortMode> sortModes;

    public String word;

    public String url;
}
