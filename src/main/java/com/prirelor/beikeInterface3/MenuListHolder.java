/*
 * Holds a Menu list in one public mutable field, so it can be set and read through a shared
 * holder.
 */
package com.prirelor.beikeInterface3;

public final class MenuListHolder
{
    public MenuListHolder()
    {
    }

    public MenuListHolder(java.util.List<com.prirelor.beikeInterface3.Menu> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface3.Menu> value;
}
