/*
 * Holds three strings, source, snsId and nickName, and moves them through a stream. __write sends
 * them in that order and __read assigns them back in the same order, so the two must change
 * together. equals and hashCode cover all three fields, and clone returns a field-by-field copy.
 */
package com.prirelor.beikeInterface;

public class SnsInfo implements java.io.Serializable, Cloneable
{
    public
    SnsInfo()
    {
    }

    public
    SnsInfo(String source, String snsId, String nickName)
    {
        this.source = source;
        this.snsId = snsId;
        this.nickName = nickName;
    }

    public void
    __read(unnamed.hh __is)
    {
        // The order must match __write. Since all three fields are strings, a mismatch reads
        // without failing but puts values in the wrong fields.
        source = __is.C();
        snsId = __is.C();
        nickName = __is.C();
    }

    public void
    __write(unnamed.hh __os)
    {
        __os.a(source);
        __os.a(snsId);
        __os.a(nickName);
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            // Object.clone copies each reference. Because all fields are immutable Strings, the
            // copy acts as fully independent. The catch cannot run, since the class implements
            // Cloneable.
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
        SnsInfo _r = null;
        if(rhs instanceof SnsInfo)
        {
            _r = (SnsInfo)rhs;
        }

        if(_r != null)
        {
            // A field matches when both sides are the same reference, both null included, or when
            // both are non-null and equal. A one-sided null is a mismatch.
            if(source != _r.source && (source == null || _r.source == null || !source.equals(_r.source)))
            {
                return false;
            }
            if(snsId != _r.snsId && (snsId == null || _r.snsId == null || !snsId.equals(_r.snsId)))
            {
                return false;
            }
            if(nickName != _r.nickName && (nickName == null || _r.nickName == null || !nickName.equals(_r.nickName)))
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
            // The type-name string is mixed in first, then the three fields in the order equals
            // uses.
            __h = unnamed.jr.a(__h, "::beikeInterface::SnsInfo");
            __h = unnamed.jr.a(__h, source);
            __h = unnamed.jr.a(__h, snsId);
            __h = unnamed.jr.a(__h, nickName);
        return __h;
    }

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized SnsInfo data unreadable.
     */
    public static final long serialVersionUID = 259351391L;

    public String source;

    public String snsId;

    public String nickName;
}
