/*
 * Boxes one SnsInfo in a public value field, null unless given.
 */
package com.prirelor.beikeInterface3;

public final class SnsInfoHolder {
    public SnsInfoHolder() {
    }

    public SnsInfoHolder(SnsInfo value) {
        this.value = value;
    }

    public SnsInfo value;
}
