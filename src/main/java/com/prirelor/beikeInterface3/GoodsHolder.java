/*
 * A mutable box for one Goods, filled by a callee through value.
 */
package com.prirelor.beikeInterface3;

public final class GoodsHolder
{
    public
    GoodsHolder()
    {
    }

    public
    GoodsHolder(Goods value)
    {
        this.value = value;
    }

    public Goods value;
}
