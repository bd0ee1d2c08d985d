/*
 * A single mutable slot holding a list of Ad, for passing a list back through an argument.
 */
package com.prirelor.beikeInterface;

public final class AdListHolder
{
    public AdListHolder()
    {
    }

    public AdListHolder(java.util.List<Ad> value)
    {
        this.value = value;
    }

    public java.util.List<Ad> value;
}
