/*
 * Holds a single ScoreGoods reference in a public, reassignable value field.
 */
package com.prirelor.beikeInterface3;

public final class ScoreGoodsHolder {
    public ScoreGoodsHolder() {
    }

    public ScoreGoodsHolder(ScoreGoods value) {
        this.value = value;
    }

    public ScoreGoods value;
}
