/*
 * Pairs a list of comments with an integer count and moves both across an Ice stream, the list
 * first and then the count. equals and hashCode both use the two fields. clone is shallow, so the
 * copy shares the same list.
 */
package com.prirelor.beikeInterface3;

public class CommentResult implements Cloneable, java.io.Serializable
{
    public java.util.List<Comment> comments;

    public int commentCount;

    public CommentResult()
    {
    }

    public CommentResult(java.util.List<Comment> comments, int commentCount)
    {
        this.comments = comments;
        this.commentCount = commentCount;
    }

    /**
     * Equal only when the lists are both null, the same object, or equal by List.equals, and the
     * counts match. A null or non-CommentResult argument gives false.
     */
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

    public int hashCode()
    {
        int __hash_ = 5381;
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, "::beikeInterface3::CommentResult");
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, comments);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, commentCount);
        return __hash_;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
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
     * commentCount is written separately from the list, so nothing here makes it equal
     * comments.size(). A reader gets back whatever count was sent.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        CommentListHelper.write(__os, comments);
        __os.writeInt(commentCount);
    }

    /**
     * Reads in the same order as __write: the list through CommentListHelper first, then the int.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        comments = CommentListHelper.read(__is);
        commentCount = __is.readInt();
    }

    public static final long serialVersionUID = -642087017L;
}
