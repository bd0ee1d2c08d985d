/*
 * Holds one file's id, name and url strings plus size, width and height ints, and copies them to
 * and from an Ice stream. Device, Dynamic and Goods embed it, either directly or in lists encoded
 * by FileListHelper. equals and hashCode cover all six fields.
 */
package com.prirelor.beikeInterface3;

public class FileInfo implements Cloneable, java.io.Serializable
{
    public String id;

    public String name;

    public String url;

    public int size;

    public int width;

    public int height;

    public FileInfo()
    {
    }

    /**
     * Stores the strings by reference and the ints by value.
     */
    public FileInfo(String id, String name, String url, int size, int width, int height)
    {
        this.id = id;
        this.name = name;
        this.url = url;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns true for the same reference and false for null or non-FileInfo. Strings match when
     * both are null or both are equal; null against a string fails. The three ints must be
     * identical.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        FileInfo _r = null;
        if(rhs instanceof FileInfo)
        {
            _r = (FileInfo)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(url != _r.url && (url == null || _r.url == null || !url.equals(_r.url)))
            {
                return false;
            }
            if(size != _r.size)
            {
                return false;
            }
            if(width != _r.width)
            {
                return false;
            }
            if(height != _r.height)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Starts at 5381, adds the type id, then the six fields in equals' order, so equal FileInfo
     * values hash alike.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::FileInfo");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, url);
        __h = IceInternal.HashUtil.hashAdd(__h, size);
        __h = IceInternal.HashUtil.hashAdd(__h, width);
        __h = IceInternal.HashUtil.hashAdd(__h, height);
        return __h;
    }

    /**
     * The shallow copy shares only Strings, which are immutable, plus int values, so it is
     * independent of the original.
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
            assert false; // impossible
        }
        return o;
    }

    /**
     * Three strings then three ints. Empty strings take one byte each and ints four, so the
     * smallest encoding is 3+12 = 15 bytes, the figure FileListHelper.read checks with.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(url);
        __os.writeInt(size);
        __os.writeInt(width);
        __os.writeInt(height);
    }

    /**
     * Must read in exactly __write's order, because fields carry no tags on the stream.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        url = __is.readString();
        size = __is.readInt();
        width = __is.readInt();
        height = __is.readInt();
    }

    /**
     * Java serialization checks this value against stored FileInfo objects; changing it makes them
     * unreadable.
     */
    public static final long serialVersionUID = 1750784936L;
}
