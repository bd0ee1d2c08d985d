/*
 * Carries a task record of four strings (id, name, desc, type) with value equality and Ice stream
 * encoding. __write and __read use the same order, so each field returns in its own slot.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.HashUtil;

public class ScoreTask
        implements Cloneable,
        java.io.Serializable {
    public String id;
    public String name;
    public String desc;
    public String type;

    public ScoreTask() {
    }

    public ScoreTask(String id, String name, String desc, String type) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.type = type;
    }

    /**
     * An instance equals itself at once. Otherwise all four strings must match, and null matches
     * only null.
     */
    @Override
    public boolean equals(java.lang.Object rhs) {
        if (this == rhs) {
            return true;
        }
        ScoreTask _r = null;
        try {
            _r = (ScoreTask) rhs;
        } catch (ClassCastException ex) {
        }

        if (_r != null) {
            if (id != _r.id && (id == null || _r.id == null || !id.equals(_r.id))) {
                return false;
            }
            if (name != _r.name && (name == null || _r.name == null || !name.equals(_r.name))) {
                return false;
            }
            if (desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc))) {
                return false;
            }
            if (type != _r.type && (type == null || _r.type == null || !type.equals(_r.type))) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Seeded with 5381 and the type name, then each string in field order, so two tasks with
        // the same four strings share a hash.
        int __h = 5381;
        __h = HashUtil.hashAdd(__h, "::beikeInterface3::ScoreTask");
        __h = HashUtil.hashAdd(__h, id);
        __h = HashUtil.hashAdd(__h, name);
        __h = HashUtil.hashAdd(__h, desc);
        __h = HashUtil.hashAdd(__h, type);
        return __h;
    }

    /**
     * Strings are immutable, so the shallow copy from Object.clone is fully independent of the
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
        __os.writeString(this.id);
        __os.writeString(this.name);
        __os.writeString(this.desc);
        __os.writeString(this.type);
    }

    /**
     * Overwrites all four fields from the stream. The stream must be positioned at a task encoded
     * by __write.
     */
    public void __read(BasicStream __is) {
        this.id = __is.readString();
        this.name = __is.readString();
        this.desc = __is.readString();
        this.type = __is.readString();
    }

    public static final long serialVersionUID = -1729576517L;
}
