/*
 * Pairs a session id and a read flag with a nested Letter, and encodes the Letter inline between
 * the id and the flag when writing to or reading from an Ice BasicStream. equals delegates to
 * Letter.equals for the nested value.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.HashUtil;

public class Session
        implements Cloneable,
        java.io.Serializable {
    public String sessionId;
    public Letter letterInfo;
    public boolean isAllReaded;

    public Session() {
    }

    public Session(String sessionId, Letter letterInfo, boolean isAllReaded) {
        this.sessionId = sessionId;
        this.letterInfo = letterInfo;
        this.isAllReaded = isAllReaded;
    }

    @Override
    public boolean equals(java.lang.Object rhs) {
        if (this == rhs) {
            return true;
        }
        Session _r = null;
        try {
            _r = (Session) rhs;
        } catch (ClassCastException ex) {
        }

        if (_r != null) {
            if (sessionId != _r.sessionId && (sessionId == null || _r.sessionId == null || !sessionId.equals(_r.sessionId))) {
                return false;
            }
            // Letters are compared by reference first, then by Letter.equals.
            if (letterInfo != _r.letterInfo && (letterInfo == null || _r.letterInfo == null || !letterInfo.equals(_r.letterInfo))) {
                return false;
            }
            if (isAllReaded != _r.isAllReaded) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int __h = 5381;
        __h = HashUtil.hashAdd(__h, "::beikeInterface3::Session");
        __h = HashUtil.hashAdd(__h, sessionId);
        __h = HashUtil.hashAdd(__h, letterInfo);
        __h = HashUtil.hashAdd(__h, isAllReaded);
        return __h;
    }

    /**
     * The copy shares the same Letter object with the original.
     */
    @Override
    public java.lang.Object clone() {
        java.lang.Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false; // impossible
        }
        return o;
    }

    public void __write(BasicStream __os) {
        __os.writeString(this.sessionId);
        // letterInfo is written with no null check, so it must be set before __write is called.
        this.letterInfo.__write(__os);
        __os.writeBool(this.isAllReaded);
    }

    public void __read(BasicStream __is) {
        this.sessionId = __is.readString();
        // A fresh Letter is made for each read, so any Letter this Session held before is left
        // untouched.
        this.letterInfo = new Letter();
        this.letterInfo.__read(__is);
        this.isAllReaded = __is.readBool();
    }

    public static final long serialVersionUID = 2050320495L;
}
