/*
 * Holds one score bill record with an id, an int score, a description, a type and a date string,
 * and moves it to and from an Ice BasicStream. Field-by-field equals and hashCode let two records
 * compare by content. __write and __read must visit the fields in the same order for a written
 * record to decode.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.HashUtil;

public class ScoreBill
        implements Cloneable,
        java.io.Serializable {
    public String id;
    public int score;
    public String desc;
    public String type;
    public String billDt;

    public ScoreBill() {
    }

    public ScoreBill(String id, int score, String desc, String type, String billDt) {
        this.id = id;
        this.score = score;
        this.desc = desc;
        this.type = type;
        this.billDt = billDt;
    }

    /**
     * A null rhs casts to null, and an object of another type throws ClassCastException, which is
     * caught; both leave _r null, so the result is false. String fields match when both are null
     * or when they are equal.
     */
    @Override
    public boolean equals(java.lang.Object rhs) {
        if (this == rhs) {
            return true;
        }
        ScoreBill _r = null;
        try {
            _r = (ScoreBill) rhs;
        } catch (ClassCastException ex) {
        }

        if (_r != null) {
            if (id != _r.id && (id == null || _r.id == null || !id.equals(_r.id))) {
                return false;
            }
            if (score != _r.score) {
                return false;
            }
            if (desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc))) {
                return false;
            }
            if (type != _r.type && (type == null || _r.type == null || !type.equals(_r.type))) {
                return false;
            }
            if (billDt != _r.billDt && (billDt == null || _r.billDt == null || !billDt.equals(_r.billDt))) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares is mixed in after the type name, so two records with
        // equal fields get the same hash.
        int __h = 5381;
        __h = HashUtil.hashAdd(__h, "::beikeInterface3::ScoreBill");
        __h = HashUtil.hashAdd(__h, id);
        __h = HashUtil.hashAdd(__h, score);
        __h = HashUtil.hashAdd(__h, desc);
        __h = HashUtil.hashAdd(__h, type);
        __h = HashUtil.hashAdd(__h, billDt);
        return __h;
    }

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

    /**
     * The wire order is id, score, desc, type, billDt, and __read must consume exactly this order.
     */
    public void __write(BasicStream __os) {
        __os.writeString(this.id);
        __os.writeInt(this.score);
        __os.writeString(this.desc);
        __os.writeString(this.type);
        __os.writeString(this.billDt);
    }

    public void __read(BasicStream __is) {
        this.id = __is.readString();
        this.score = __is.readInt();
        this.desc = __is.readString();
        this.type = __is.readString();
        this.billDt = __is.readString();
    }

    public static final long serialVersionUID = -360383602L;
}
