/*
 * Holds a Session list in one public field that starts null by default.
 */
package com.prirelor.beikeInterface3;

public final class SessionListHolder {
    public SessionListHolder() {
    }

    public SessionListHolder(java.util.List<Session> value) {
        this.value = value;
    }

    public java.util.List<Session> value;
}
