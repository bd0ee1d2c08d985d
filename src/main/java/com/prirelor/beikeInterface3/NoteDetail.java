/*
 * NoteDetail combines one Note with a comment list and a user list. equals and hashCode use all
 * three fields null-safely, and clone shares them with the copy. __write emits the Note's own
 * encoding followed by the two lists through their helpers, and __read consumes them in the same
 * order.
 */
package com.prirelor.beikeInterface3;

public class NoteDetail implements Cloneable, java.io.Serializable
{
    public NoteDetail()
    {
    }

    public NoteDetail(com.prirelor.beikeInterface3.Note noteInfo, java.util.List<com.prirelor.beikeInterface3.Comment> comments, java.util.List<com.prirelor.beikeInterface3.User> praiseList)
    {
        this.noteInfo = noteInfo;
        this.comments = comments;
        this.praiseList = praiseList;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        NoteDetail _r = null;
        if(rhs instanceof NoteDetail)
        {
            _r = (NoteDetail)rhs;
        }

        if(_r != null)
        {
            // The noteInfo comparison delegates to Note.equals, which checks all of that Note's
            // fields.
            if(noteInfo != _r.noteInfo && (noteInfo == null || _r.noteInfo == null || !noteInfo.equals(_r.noteInfo)))
            {
                return false;
            }
            if(comments != _r.comments && (comments == null || _r.comments == null || !comments.equals(_r.comments)))
            {
                return false;
            }
            if(praiseList != _r.praiseList && (praiseList == null || _r.praiseList == null || !praiseList.equals(_r.praiseList)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        int __h = 5381;
        // The type name comes first, then the three fields; the Note's contribution comes from
        // Note.hashCode.
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::NoteDetail");
        __h = IceInternal.HashUtil.hashAdd(__h, noteInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, comments);
        __h = IceInternal.HashUtil.hashAdd(__h, praiseList);
        return __h;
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

    public void
    __write(IceInternal.BasicStream __os)
    {
        // noteInfo must be non-null here, because it is written by calling its own __write.
        noteInfo.__write(__os);
        com.prirelor.beikeInterface3.CommentListHelper.write(__os, comments);
        com.prirelor.beikeInterface3.UserListHelper.write(__os, praiseList);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // A fresh Note is created before decoding, so the result never shares a Note with an
        // earlier instance or a clone.
        noteInfo = new com.prirelor.beikeInterface3.Note();
        noteInfo.__read(__is);
        comments = com.prirelor.beikeInterface3.CommentListHelper.read(__is);
        praiseList = com.prirelor.beikeInterface3.UserListHelper.read(__is);
    }

    public com.prirelor.beikeInterface3.Note noteInfo;

    public java.util.List<com.prirelor.beikeInterface3.Comment> comments;

    public java.util.List<com.prirelor.beikeInterface3.User> praiseList;

    /**
     * Fixed identifier for Java serialization; changing it breaks deserializing NoteDetail objects
     * stored under the old value.
     */
    public static final long serialVersionUID = -211035589L;
}
