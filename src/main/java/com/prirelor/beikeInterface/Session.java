/*
 * Pairs a session id string with one nested Letter and a boolean, and moves the three through a
 * stream. The Letter is encoded inline between the id and the flag by its own __write and __read.
 * equals compares the Letter with its own equals, and clone is shallow, so copies share the
 * Letter.
 */
package com.prirelor.beikeInterface;

public class Session implements java.io.Serializable, Cloneable
{
    public
    Session()
    {
    }

    public
    Session(String sessionId, Letter letterInfo, boolean isAllReaded)
    {
        this.sessionId = sessionId;
        this.letterInfo = letterInfo;
        this.isAllReaded = isAllReaded;
    }

    public void
    __read(unnamed.hh __is)
    {
        sessionId = __is.C();
        // A new Letter is always created before reading, so letterInfo is non-null after __read
        // even if it was null before.
        letterInfo = new Letter();
        letterInfo.__read(__is);
        isAllReaded = __is.y();
    }

    public void
    __write(unnamed.hh __os)
    {
        __os.a(sessionId);
        // letterInfo must be non-null here. The default constructor leaves it null, so writing
        // such an object throws NullPointerException.
        letterInfo.__write(__os);
        __os.c(isAllReaded);
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            // The copy refers to the same Letter object, so changing that letter through one
            // Session changes it for the other.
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
        Session _r = null;
        if(rhs instanceof Session)
        {
            _r = (Session)rhs;
        }

        if(_r != null)
        {
            // A reference field matches when both sides are the same reference, both null
            // included, or when both are non-null and equal. One-sided null is a mismatch.
            if(sessionId != _r.sessionId && (sessionId == null || _r.sessionId == null || !sessionId.equals(_r.sessionId)))
            {
                return false;
            }
            // Delegates to Letter.equals, so how deeply two sessions must match depends on that
            // method.
            if(letterInfo != _r.letterInfo && (letterInfo == null || _r.letterInfo == null || !letterInfo.equals(_r.letterInfo)))
            {
                return false;
            }
            if(isAllReaded != _r.isAllReaded)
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
            // The type-name string is mixed in first, then sessionId, letterInfo and isAllReaded
            // in the order equals checks them.
            __h = unnamed.jr.a(__h, "::beikeInterface::Session");
            __h = unnamed.jr.a(__h, sessionId);
            __h = unnamed.jr.a(__h, letterInfo);
            __h = unnamed.jr.a(__h, isAllReaded);
        return __h;
    }

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized Session data unreadable.
     */
    public static final long serialVersionUID = -1560793444L;

    public String sessionId;

    public com.prirelor.beikeInterface.Letter letterInfo;

    public boolean isAllReaded;
}
