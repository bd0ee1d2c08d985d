/*
 * Pairs a list of Comment12 with a separate int count and encodes them in that order, the list
 * through Comment12ListHelper. commentCount is stored independently of comments.size(), and
 * nothing here keeps the two in step. equals, hashCode and a shallow clone cover both fields.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.List;

import unnamed.hi;
import unnamed.js;

public class CommentResult12 implements Serializable, Cloneable
{
    public List<Comment12> comments;

    public int commentCount;

    public CommentResult12()
    {
    }

    public CommentResult12(final List<Comment12> comments, final int commentCount)
    {
        this.comments = comments;
        this.commentCount = commentCount;
    }

    /**
     * A null comments list written earlier comes back as an empty list, because the helper writes
     * null as count 0.
     */
    public void __read(hi __is)
    {
        this.comments = Comment12ListHelper.read(__is);
        this.commentCount = __is.B();
    }

    public void __write(hi __os)
    {
        Comment12ListHelper.write(__os, this.comments);
        __os.d(this.commentCount);
    }

    /**
     * Shallow copy: the clone shares the same comments list, while commentCount is copied by
     * value.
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
     * The list compares element-wise in order, and the int compares by value. Two results with the
     * same comments but different counts are unequal.
     */
    public boolean equals(final Object rhsObj)
    {
        if (this == rhsObj)
            return true;
        CommentResult12 rhs = null;
        if (rhsObj instanceof CommentResult12)
            rhs = (CommentResult12) rhsObj;
        else
            return false;
        return (this.comments == rhs.comments || (this.comments != null && rhs.comments != null && this.comments.equals(rhs.comments)))
                && this.commentCount == rhs.commentCount;
    }

    public int hashCode()
    {
        int __h = 5381;
        __h = js.a(__h, "::beikeInterface::CommentResult12");
        __h = js.a(__h, this.comments);
        __h = js.a(__h, this.commentCount);
        return __h;
    }

    public static final long serialVersionUID = -908095993L;
}
