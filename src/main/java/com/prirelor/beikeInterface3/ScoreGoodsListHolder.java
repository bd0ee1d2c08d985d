/*
 * Keeps one ScoreGoods list in a public field, so a callee can replace it.
 */
package com.prirelor.beikeInterface3;

public final class ScoreGoodsListHolder {
    public ScoreGoodsListHolder() {
    }

    public ScoreGoodsListHolder(java.util.List<ScoreGoods> value) {
        this.value = value;
    }

    public java.util.List<ScoreGoods> value;
}
