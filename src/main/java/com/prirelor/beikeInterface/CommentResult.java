/*
 * Pairs a list of comments with an int count and moves both through an hh stream, list first and
 * count second. commentCount is stored separately from comments, so nothing here keeps it equal to
 * the list size. equals and hashCode cover both fields, and clone is shallow, so the copy shares
 * the comments list.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.hh;
import unnamed.jr;

//评论列表返回内容,包括评论列表和评论数
public class CommentResult implements java.io.Serializable, Cloneable
{
    public static final long serialVersionUID = -38718556L;

    public List<Comment> comments;

    public int commentCount;

    public CommentResult()
    {
    }

    public CommentResult(List<Comment> comments, int commentCount)
    {
        this.comments = comments;
        this.commentCount = commentCount;
    }

    /**
     * Reads the list before the count, matching __write; comments is non-null afterwards because
     * CommentListHelper.read always builds a list.
     */
    public void __read(hh __is)
    {
        this.comments = CommentListHelper.read(__is);
        this.commentCount = __is.A();
    }

    /**
     * A null comments list is written the same way as an empty one.
     */
    public void __write(hh __os)
    {
        CommentListHelper.write(__os, this.comments);
        __os.d(this.commentCount);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Equal only when both lists are equal element by element, in order, and the counts match.
     */
    @Override
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        CommentResult _r = null;
        if(rhs instanceof CommentResult)
        {
            _r = (CommentResult)rhs;
        }

        if(_r != null)
        {
            if(comments != _r.comments && (comments == null || _r.comments == null || !comments.equals(_r.comments)))
            {
                return false;
            }
            if(commentCount != _r.commentCount)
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
        __h = jr.a(__h, "::beikeInterface::CommentResult");
        __h = jr.a(__h, comments);
        __h = jr.a(__h, commentCount);
        return __h;
    }
}
