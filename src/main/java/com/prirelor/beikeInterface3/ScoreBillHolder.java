/*
 * Mutable box holding one ScoreBill reference that callers can replace.
 */
package com.prirelor.beikeInterface3;

public final class ScoreBillHolder {
    public ScoreBillHolder() {
    }

    public ScoreBillHolder(ScoreBill value) {
        this.value = value;
    }

    public ScoreBill value;
}
