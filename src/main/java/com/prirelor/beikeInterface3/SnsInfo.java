/*
 * Stores three strings (source, snsId, nickName) that are compared, hashed, cloned and streamed
 * over Ice together. __write and __read share one field order.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.HashUtil;

public class SnsInfo implements Cloneable, java.io.Serializable {
    public String source;
    public String snsId;
    public String nickName;

    public SnsInfo() {
    }

    public SnsInfo(String source, String snsId, String nickName) {
        this.source = source;
        this.snsId = snsId;
        this.nickName = nickName;
    }

    /**
     * Returns true for the same instance. A null or non-SnsInfo argument leaves _r null and gives
     * false. Otherwise each of the three strings must be null on both sides or equal.
     */
    @Override
    public boolean equals(java.lang.Object rhs) {
        if (this == rhs) {
            return true;
        }
        SnsInfo _r = null;
        try {
            _r = (SnsInfo) rhs;
        } catch (ClassCastException ex) {
        }

        if (_r != null) {
            if (source != _r.source && (source == null || _r.source == null || !source.equals(_r.source))) {
                return false;
            }
            if (snsId != _r.snsId && (snsId == null || _r.snsId == null || !snsId.equals(_r.snsId))) {
                return false;
            }
            if (nickName != _r.nickName && (nickName == null || _r.nickName == null || !nickName.equals(_r.nickName))) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Begins at 5381, then adds the type name and the three strings in field order.
        int __h = 5381;
        __h = HashUtil.hashAdd(__h, "::beikeInterface3::SnsInfo");
        __h = HashUtil.hashAdd(__h, source);
        __h = HashUtil.hashAdd(__h, snsId);
        __h = HashUtil.hashAdd(__h, nickName);
        return __h;
    }

    /**
     * Since all fields are strings, the shallow copy can be changed without affecting the
     * original.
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
        __os.writeString(this.source);
        __os.writeString(this.snsId);
        __os.writeString(this.nickName);
    }

    /**
     * Each read replaces a field, in the order __write produced them.
     */
    public void __read(BasicStream __is) {
        this.source = __is.readString();
        this.snsId = __is.readString();
        this.nickName = __is.readString();
    }

    public static final long serialVersionUID = -1187494388L;
}
