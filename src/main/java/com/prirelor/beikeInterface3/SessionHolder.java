/*
 * Wraps one Session reference in a field that any caller can reassign.
 */
package com.prirelor.beikeInterface3;

public final class SessionHolder {
    public SessionHolder() {
    }

    public SessionHolder(Session value) {
        this.value = value;
    }

    public Session value;
}
