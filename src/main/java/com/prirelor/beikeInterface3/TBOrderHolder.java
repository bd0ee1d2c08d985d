/*
 * A mutable box around one TBOrder; the no-argument constructor leaves value null.
 */
package com.prirelor.beikeInterface3;

public final class TBOrderHolder
{
    public TBOrderHolder()
    {
    }

    public TBOrderHolder(TBOrder value)
    {
        this.value = value;
    }

    public TBOrder value;
}
