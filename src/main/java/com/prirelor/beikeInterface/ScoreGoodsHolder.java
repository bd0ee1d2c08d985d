/*
 * A mutable box whose public value field carries one ScoreGoods into or out of a call, and starts
 * null.
 */
package com.prirelor.beikeInterface;

public final class ScoreGoodsHolder
{
    public
    ScoreGoodsHolder()
    {
    }

    public
    ScoreGoodsHolder(ScoreGoods value)
    {
        this.value = value;
    }

    public com.prirelor.beikeInterface.ScoreGoods value;
}
