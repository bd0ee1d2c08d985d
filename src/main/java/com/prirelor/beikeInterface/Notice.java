/*
 * Bundles a type string with three nested records (a Message, a BaseData and a Comment12) and
 * encodes them in that order through each record's own __read or __write. All three nested records
 * are present in every encoding: __read creates all three, and __write calls into all three, so
 * each must be non-null before writing. equals and hashCode cover all four fields.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;

import unnamed.hi;
import unnamed.js;

public class Notice implements Serializable, Cloneable
{
    public String type;

    public Message msgContent;

    public BaseData refData;

    public Comment12 comment;

    public Notice()
    {
    }

    public Notice(final String type, final Message msgContent,
            final BaseData refData, final Comment12 comment)
    {
        this.type = type;
        this.msgContent = msgContent;
        this.refData = refData;
        this.comment = comment;
    }

    /**
     * The nested reads run as Message, then BaseData, then Comment12. Each consumes only its own
     * fields, so reordering these calls shifts every later value.
     */
    public void __read(hi __is)
    {
        this.type = __is.D();
        this.msgContent = new Message();
        this.msgContent.__read(__is);
        this.refData = new BaseData();
        this.refData.__read(__is);
        this.comment = new Comment12();
        this.comment.__read(__is);
    }

    /**
     * Matches the order of __read; a null msgContent, refData or comment is dereferenced here
     * directly.
     */
    public void __write(hi __os)
    {
        __os.a(this.type);
        this.msgContent.__write(__os);
        this.refData.__write(__os);
        this.comment.__write(__os);
    }

    /**
     * Shallow copy: the clone shares the same Message, BaseData and Comment12 instances.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (final CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Each nested record must match through its own equals; two notices with the same type but
     * differently valued comments are unequal.
     */
    public boolean equals(final Object rhsObj)
    {
        if (this == rhsObj)
            return true;
        Notice rhs = null;
        if (rhsObj instanceof Notice)
            rhs = (Notice) rhsObj;
        else
            return false;
        return (this.type == rhs.type || (this.type != null && rhs.type != null && this.type.equals(rhs.type)))
                && (this.msgContent == rhs.msgContent || (this.msgContent != null && rhs.msgContent != null && this.msgContent.equals(rhs.msgContent)))
                && (this.refData == rhs.refData || (this.refData != null && rhs.refData != null && this.refData.equals(rhs.refData)))
                && (this.comment == rhs.comment || (this.comment != null && rhs.comment != null && this.comment.equals(rhs.comment)));
    }

    public int hashCode()
    {
        int __h = 5381;
        __h = js.a(__h, "::beikeInterface::Notice");
        __h = js.a(__h, this.type);
        __h = js.a(__h, this.msgContent);
        __h = js.a(__h, this.refData);
        __h = js.a(__h, this.comment);
        return __h;
    }

    /**
     * Fixed serialization version id for Notice.
     */
    public static final long serialVersionUID = 1462057102L;
}
