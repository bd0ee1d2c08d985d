/*
 * A mutable box for one Dynamic that a callee can fill through value.
 */
package com.prirelor.beikeInterface3;

public final class DynamicHolder
{
    public
    DynamicHolder()
    {
    }

    public
    DynamicHolder(Dynamic value)
    {
        this.value = value;
    }

    public Dynamic value;
}
