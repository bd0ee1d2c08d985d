/*
 * Mutable box holding a list of Goods, so a call can hand one back through an argument.
 */
package com.prirelor.beikeInterface3;

public final class GoodsListHolder
{
    public GoodsListHolder()
    {
    }

    public GoodsListHolder(java.util.List<Goods> value)
    {
        this.value = value;
    }

    public java.util.List<Goods> value;
}
