/*
 * Holds five int counters, a signDt string and an ext string map, with value equality and Ice
 * stream encoding. The ints and the string are written first in declaration order and the map last
 * through StringMapHelper, and __read mirrors that order.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.HashUtil;

public class SignInfo
        implements Cloneable,
        java.io.Serializable {
    public int balance;
    public int todayScore;
    public int level;
    public String signDt;
    public int upgradeDays;
    public int currScore;
    /**
     * Compared with Map.equals, so entry order does not matter. A clone refers to this same map.
     */
    public java.util.Map<String, String> ext;

    public SignInfo() {
    }

    public SignInfo(int balance, int todayScore, int level, String signDt, int upgradeDays, int currScore, java.util.Map<String, String> ext) {
        this.balance = balance;
        this.todayScore = todayScore;
        this.level = level;
        this.signDt = signDt;
        this.upgradeDays = upgradeDays;
        this.currScore = currScore;
        this.ext = ext;
    }

    /**
     * Ints compare by value. signDt and ext match when both are null or when they are equal, and
     * any mismatch returns false at once.
     */
    @Override
    public boolean equals(java.lang.Object rhs) {
        if (this == rhs) {
            return true;
        }
        SignInfo _r = null;
        try {
            _r = (SignInfo) rhs;
        } catch (ClassCastException ex) {
        }

        if (_r != null) {
            if (balance != _r.balance) {
                return false;
            }
            if (todayScore != _r.todayScore) {
                return false;
            }
            if (level != _r.level) {
                return false;
            }
            if (signDt != _r.signDt && (signDt == null || _r.signDt == null || !signDt.equals(_r.signDt))) {
                return false;
            }
            if (upgradeDays != _r.upgradeDays) {
                return false;
            }
            if (currScore != _r.currScore) {
                return false;
            }
            if (ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext))) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the type name before the fields, so the hash follows field order as well as
        // field values.
        int __h = 5381;
        __h = HashUtil.hashAdd(__h, "::beikeInterface3::SignInfo");
        __h = HashUtil.hashAdd(__h, balance);
        __h = HashUtil.hashAdd(__h, todayScore);
        __h = HashUtil.hashAdd(__h, level);
        __h = HashUtil.hashAdd(__h, signDt);
        __h = HashUtil.hashAdd(__h, upgradeDays);
        __h = HashUtil.hashAdd(__h, currScore);
        __h = HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * The shallow copy shares ext with the original, so an entry put through one is seen by the
     * other.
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
        __os.writeInt(this.balance);
        __os.writeInt(this.todayScore);
        __os.writeInt(this.level);
        __os.writeString(this.signDt);
        __os.writeInt(this.upgradeDays);
        __os.writeInt(this.currScore);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Must read in __write's order: the five int reads and the one string read interleave exactly
     * as written, and the map comes last.
     */
    public void __read(BasicStream __is) {
        this.balance = __is.readInt();
        this.todayScore = __is.readInt();
        this.level = __is.readInt();
        this.signDt = __is.readString();
        this.upgradeDays = __is.readInt();
        this.currScore = __is.readInt();
        this.ext = StringMapHelper.read(__is);
    }

    public static final long serialVersionUID = 1313797075L;
}
