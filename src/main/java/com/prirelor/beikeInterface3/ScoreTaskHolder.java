/*
 * Mutable container for one ScoreTask reference, null until set.
 */
package com.prirelor.beikeInterface3;

public final class ScoreTaskHolder {
    public ScoreTaskHolder() {
    }

    public ScoreTaskHolder(ScoreTask value) {
        this.value = value;
    }

    public ScoreTask value;
}
