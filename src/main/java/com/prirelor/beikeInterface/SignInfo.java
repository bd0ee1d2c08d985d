/*
 * Holds five ints, a date string and a String-to-String map, and moves them through a stream.
 * __write emits balance, todayScore, level, signDt, upgradeDays, currScore and then the map
 * through StringMapHelper, and __read consumes them in exactly that order. equals and hashCode
 * cover all seven fields. clone is shallow, so a copy shares the ext map.
 */
package com.prirelor.beikeInterface;

public class SignInfo implements java.io.Serializable, Cloneable
{
    public
    SignInfo()
    {
    }

    /**
     * The map reference is stored as given, not copied, so later changes the caller makes to it
     * appear here.
     */
    public
    SignInfo(int balance, int todayScore, int level, String signDt, int upgradeDays, int currScore, java.util.Map<String, String> ext)
    {
        this.balance = balance;
        this.todayScore = todayScore;
        this.level = level;
        this.signDt = signDt;
        this.upgradeDays = upgradeDays;
        this.currScore = currScore;
        this.ext = ext;
    }

    public void
    __read(unnamed.hh __is)
    {
        // Order must match __write field for field. The ints and signDt come first and the map is
        // read last, from the same stream.
        balance = __is.A();
        todayScore = __is.A();
        level = __is.A();
        signDt = __is.C();
        upgradeDays = __is.A();
        currScore = __is.A();
        // StringMapHelper.read must consume exactly what StringMapHelper.write emitted at the end
        // of __write.
        ext = com.prirelor.beikeInterface.StringMapHelper.read(__is);
    }

    public void
    __write(unnamed.hh __os)
    {
        __os.d(balance);
        __os.d(todayScore);
        __os.d(level);
        __os.a(signDt);
        __os.d(upgradeDays);
        __os.d(currScore);
        // The map is written last, so any field added to the wire format after it must also follow
        // it in __read.
        com.prirelor.beikeInterface.StringMapHelper.write(__os, ext);
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            // Ints and the string are copied by value, but the ext map is shared, so adding an
            // entry through the copy also changes the original.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    @Override
    public boolean equals(Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SignInfo _r = null;
        if(rhs instanceof SignInfo)
        {
            _r = (SignInfo)rhs;
        }

        if(_r != null)
        {
            // The int fields compare by value with !=, so no null handling is needed for them.
            if(balance != _r.balance)
            {
                return false;
            }
            if(todayScore != _r.todayScore)
            {
                return false;
            }
            if(level != _r.level)
            {
                return false;
            }
            // signDt matches when both sides are the same reference, both null included, or when
            // both are non-null and equal. A null on only one side is a mismatch.
            if(signDt != _r.signDt && (signDt == null || _r.signDt == null || !signDt.equals(_r.signDt)))
            {
                return false;
            }
            if(upgradeDays != _r.upgradeDays)
            {
                return false;
            }
            if(currScore != _r.currScore)
            {
                return false;
            }
            // Map.equals compares entry sets, so insertion order of ext entries never affects
            // equality.
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        int __h = 5381;
            // The type-name string is mixed in first, then every field in the order equals checks
            // them.
            __h = unnamed.jr.a(__h, "::beikeInterface::SignInfo");
            __h = unnamed.jr.a(__h, balance);
            __h = unnamed.jr.a(__h, todayScore);
            __h = unnamed.jr.a(__h, level);
            __h = unnamed.jr.a(__h, signDt);
            __h = unnamed.jr.a(__h, upgradeDays);
            __h = unnamed.jr.a(__h, currScore);
            __h = unnamed.jr.a(__h, ext);
        return __h;
    }

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized SignInfo data unreadable.
     */
    public static final long serialVersionUID = -521163424L;

    public int balance;

    public int todayScore;

    public int level;

    public String signDt;

    public int upgradeDays;

    public int currScore;

    public java.util.Map<String, String> ext;
}
