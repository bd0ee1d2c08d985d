/*
 * A single mutable slot holding an Ad, for passing a value back through an argument.
 */
package com.prirelor.beikeInterface;

public final class AdHolder
{
    public AdHolder()
    {
    }

    public AdHolder(Ad value)
    {
        this.value = value;
    }

    public Ad value;
}
