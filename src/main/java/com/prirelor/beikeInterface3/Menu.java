/*
 * Menu holds a value string, a name and a list of MenuItem entries, with value-based equality,
 * hashing, shallow cloning and a stream encoding. __write emits the three fields in declaration
 * order and hands the list to MenuItemListHelper. __read consumes them in that same order, so any
 * change to one method must be mirrored in the other.
 */
package com.prirelor.beikeInterface3;

public class Menu implements Cloneable, java.io.Serializable
{
    public Menu()
    {
    }

    public Menu(String value, String name, java.util.List<com.prirelor.beikeInterface3.MenuItem> menuItems)
    {
        this.value = value;
        this.name = name;
        this.menuItems = menuItems;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Menu _r = null;
        if(rhs instanceof Menu)
        {
            _r = (Menu)rhs;
        }

        if(_r != null)
        {
            // Each field check treats two nulls as equal and exactly one null as unequal. The list
            // is compared with List.equals, so the same items in a different order make the menus
            // unequal.
            if(value != _r.value && (value == null || _r.value == null || !value.equals(_r.value)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(menuItems != _r.menuItems && (menuItems == null || _r.menuItems == null || !menuItems.equals(_r.menuItems)))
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
        // The type name is mixed in before the fields, so the hash depends on the type as well as
        // on the field values. The fields then follow in the order equals checks them.
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Menu");
        __h = IceInternal.HashUtil.hashAdd(__h, value);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, menuItems);
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone makes a shallow copy, so the clone and the original share the same
            // menuItems list.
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
        __os.writeString(value);
        __os.writeString(name);
        com.prirelor.beikeInterface3.MenuItemListHelper.write(__os, menuItems);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        value = __is.readString();
        name = __is.readString();
        menuItems = com.prirelor.beikeInterface3.MenuItemListHelper.read(__is);
    }

    public String value;

    public String name;

    public java.util.List<com.prirelor.beikeInterface3.MenuItem> menuItems;

    /**
     * Fixed identifier for Java serialization; a Menu serialized under a different value fails to
     * deserialize.
     */
    public static final long serialVersionUID = -2013029072L;
}
