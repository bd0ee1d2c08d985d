/*
 * MenuItem pairs a value string with a name. equals and hashCode both use the two fields, and
 * clone copies shallowly. __write encodes value then name, and __read must decode them in that
 * same order.
 */
package com.prirelor.beikeInterface3;

public class MenuItem implements Cloneable, java.io.Serializable
{
    public MenuItem()
    {
    }

    public MenuItem(String value, String name)
    {
        this.value = value;
        this.name = name;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        MenuItem _r = null;
        if(rhs instanceof MenuItem)
        {
            _r = (MenuItem)rhs;
        }

        if(_r != null)
        {
            // Null-safe check: both null counts as equal, only one null as unequal, and otherwise
            // String.equals decides.
            if(value != _r.value && (value == null || _r.value == null || !value.equals(_r.value)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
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
        // The type name is hashed before the fields, so the result depends on the type as well as
        // on value and name.
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::MenuItem");
        __h = IceInternal.HashUtil.hashAdd(__h, value);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Not reached, because the class implements Cloneable, so Object.clone does not throw
            // here.
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(value);
        __os.writeString(name);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        value = __is.readString();
        name = __is.readString();
    }

    public String value;

    public String name;

    public static final long serialVersionUID = -1310817225L;
}
