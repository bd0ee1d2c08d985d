/*
 * A mutable box whose public value field carries a list of ScoreGoods into or out of a call, and
 * starts null.
 */
package com.prirelor.beikeInterface;

public final class ScoreGoodsListHolder
{
    public
    ScoreGoodsListHolder()
    {
    }

    public
    ScoreGoodsListHolder(java.util.List<com.prirelor.beikeInterface.ScoreGoods> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.ScoreGoods> value;
}
