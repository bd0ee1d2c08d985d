/*
 * Holds one Menu in a public mutable field, so it can be set and read through a shared holder.
 */
package com.prirelor.beikeInterface3;

public final class MenuHolder
{
    public MenuHolder()
    {
    }

    public MenuHolder(com.prirelor.beikeInterface3.Menu value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface3.Menu value;
}
