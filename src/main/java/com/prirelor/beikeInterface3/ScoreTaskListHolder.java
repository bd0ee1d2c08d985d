/*
 * Public box for a ScoreTask list reference; value starts null with the no-argument constructor.
 */
package com.prirelor.beikeInterface3;

public final class ScoreTaskListHolder {
    public ScoreTaskListHolder() {
    }

    public ScoreTaskListHolder(java.util.List<ScoreTask> value) {
        this.value = value;
    }

    public java.util.List<ScoreTask> value;
}
