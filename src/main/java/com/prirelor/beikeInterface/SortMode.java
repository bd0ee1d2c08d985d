/*
 * Holds a pair of strings, name and value, and moves them in and out: __read fills both fields
 * from __is and __write hands both to __os, each in the order name then value, so the two methods
 * must change together. equals and hashCode cover the same two fields, and clone makes a shallow
 * field copy.
 */
package com.prirelor.beikeInterface;

public class SortMode implements java.io.Serializable, Cloneable
{
    public SortMode()
    {
    }

    public SortMode(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    /**
     * Overwrites both fields in place, so an existing instance can be filled again by a later
     * read.
     */
    public void __read(unnamed.hh __is)
    {
        this.name = __is.C();
        this.value = __is.C();
    }

    public void __write(unnamed.hh __os)
    {
        __os.a(this.name);
        __os.a(this.value);
    }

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
     * Compares each field null-safely: both null counts as equal, and only one null does not. A
     * null argument casts to null, and an object of another class fails the cast; both return
     * false.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SortMode _r = null;
        try
        {
            _r = (SortMode)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(value != _r.value && (value == null || _r.value == null || !value.equals(_r.value)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::SortMode");
        __h = unnamed.jr.a(__h, name);
        __h = unnamed.jr.a(__h, value);
        return __h;
    }


    public String name;

    public String value;

    public static final long serialVersionUID = 1812635419L;

}
