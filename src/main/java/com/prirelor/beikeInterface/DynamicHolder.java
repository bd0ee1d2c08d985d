/*
 * Mutable box whose public value field holds one Dynamic, null by default.
 */
package com.prirelor.beikeInterface;

public final class DynamicHolder
{
    public DynamicHolder()
    {
    }

    public DynamicHolder(Dynamic value)
    {
        this.value = value;
    }

    public Dynamic value;
}
