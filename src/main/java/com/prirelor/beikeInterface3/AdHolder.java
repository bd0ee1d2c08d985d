package com.prirelor.beikeInterface3;

/**
 * Mutable box for one Ad, so a call can hand back a replacement value.
 */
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
