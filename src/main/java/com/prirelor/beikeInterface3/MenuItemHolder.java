/*
 * Holds one MenuItem in a public mutable field, so it can be set and read through a shared holder.
 */
package com.prirelor.beikeInterface3;

public final class MenuItemHolder
{
    public MenuItemHolder()
    {
    }

    public MenuItemHolder(com.prirelor.beikeInterface3.MenuItem value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface3.MenuItem value;
}
