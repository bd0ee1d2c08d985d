/*
 * Describes a file by id, name and url plus three int values: size, width and height. __read and
 * __write move these six fields in declaration order, so the two must change together. equals
 * compares the strings null-aware and the ints by value, hashCode folds the same fields in the
 * same order, and clone returns a field-by-field copy.
 */
package com.prirelor.beikeInterface;

/**
* 文件相关
*/
public class FileInfo implements java.io.Serializable, Cloneable
{
    /**
    * 文件id
    */
    public String id;

    /**
    * 文件名
    */
    public String name;

    /**
    * 文件路径
    */
    public String url;

    /**
    * 文件容量
    */
    public int size;

    /**
    * 宽
    */
    public int width;

    /**
    * 高
    */
    public int height;

    /**
     * Leaves the strings null and the three ints at zero.
     */
    public FileInfo()
    {
    }

    public FileInfo(
        String id,
        String name,
        String url,
        int size,
        int width,
        int height)
    {
        this.id = id;
        this.name = name;
        this.url = url;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    /**
     * The three strings are taken with C and the three ints with A. __write must pair them with a
     * and d in the same positions, or later fields shift.
     */
    public void __read(unnamed.hh __is)
    {
        id = __is.C();
        name = __is.C();
        url = __is.C();
        size = __is.A();
        width = __is.A();
        height = __is.A();
    }

    /**
     * The ints go through d rather than a, mirroring the A calls in __read; swapping either side
     * alone would misalign the data.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(id);
        __os.a(name);
        __os.a(url);
        __os.d(size);
        __os.d(width);
        __os.d(height);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // Object.clone copies each field, and since strings are immutable the copy shares
            // nothing that can be changed.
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
        FileInfo _r = null;
        if(rhs instanceof FileInfo)
        {
            _r = (FileInfo)rhs;
        }

        if(_r != null)
        {
            // Identical references, including both null, pass. Otherwise a null on either side or
            // unequal text returns false immediately.
            if(id != _r.id)
            {
                if(id == null || _r.id == null || !id.equals(_r.id))
                {
                    return false;
                }
            }
            if(name != _r.name)
            {
                if(name == null || _r.name == null || !name.equals(_r.name))
                {
                    return false;
                }
            }
            if(url != _r.url)
            {
                if(url == null || _r.url == null || !url.equals(_r.url))
                {
                    return false;
                }
            }
            // Primitive ints are compared by value, so a size of 0 on both sides counts as equal
            // with no null case.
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

    public int hashCode()
    {
        // Seeds with 5381, mixes in the type-name string, then folds each field through
        // unnamed.jr.a in the order equals checks them.
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::FileInfo");
        __h = unnamed.jr.a(__h, id);
        __h = unnamed.jr.a(__h, name);
        __h = unnamed.jr.a(__h, url);
        __h = unnamed.jr.a(__h, size);
        __h = unnamed.jr.a(__h, width);
        __h = unnamed.jr.a(__h, height);
        return __h;
    }

    /**
     * Pins the Java serialization identity, so changing it breaks reading instances that were
     * serialized earlier.
     */
    public static final long serialVersionUID = 1095709435L;
}
