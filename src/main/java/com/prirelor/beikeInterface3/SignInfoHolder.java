/*
 * Single-field box for a SignInfo that callers can read and replace.
 */
package com.prirelor.beikeInterface3;

public final class SignInfoHolder {
    public SignInfoHolder() {
    }

    public SignInfoHolder(SignInfo value) {
        this.value = value;
    }

    public SignInfo value;
}
