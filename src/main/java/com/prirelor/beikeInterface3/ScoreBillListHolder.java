/*
 * Wraps one ScoreBill list reference in a public field that code can reassign.
 */
package com.prirelor.beikeInterface3;

public final class ScoreBillListHolder {
    public ScoreBillListHolder() {
    }

    public ScoreBillListHolder(java.util.List<ScoreBill> value) {
        this.value = value;
    }

    public java.util.List<ScoreBill> value;
}
