/*
 * Holds a MenuItem list in one public mutable field, so the list can be set or replaced through a
 * shared holder.
 */
package com.prirelor.beikeInterface3;

public final class MenuItemListHolder
{
    public MenuItemListHolder()
    {
    }

    public MenuItemListHolder(java.util.List<com.prirelor.beikeInterface3.MenuItem> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface3.MenuItem> value;
}
