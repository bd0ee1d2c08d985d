/*
 * Mutable box that holds one Classify in its public value field.
 */
package com.prirelor.beikeInterface;

public final class ClassifyHolder {
    public ClassifyHolder() {
    }

    public ClassifyHolder(Classify value) {
        this.value = value;
    }

    public Classify value;
}
