/*
 * Wraps one Note with its comment list and the list of users who liked it. __read and __write
 * handle the Note first, then the comments through CommentListHelper, then praiseList through
 * UserListHelper. equals and hashCode cover the same three fields, and clone is shallow.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;
import unnamed.jr;

/**
 * 笔记详情
 * 
 */
public class NoteDetail implements java.io.Serializable, Cloneable
{
    /**
     * 笔记信息
     * 
     */
    public Note noteInfo;

    /**
     * 评论列表
     * 
     */
    public java.util.List<Comment> comments;

    /**
     * 点赞人列表
     * 
     */
    public java.util.List<User> praiseList;

    public NoteDetail()
    {
    }

    /**
     * Keeps the given references, so the lists stay shared with the caller.
     */
    public NoteDetail(Note noteInfo, java.util.List<Comment> comments, java.util.List<User> praiseList)
    {
        this.noteInfo = noteInfo;
        this.comments = comments;
        this.praiseList = praiseList;
    }

    /**
     * A new Note replaces noteInfo before reading, so an old Note held here or shared with a clone
     * is left untouched.
     */
    public void __read(hh __is)
    {
        noteInfo = new Note();
        noteInfo.__read(__is);
        comments = CommentListHelper.read(__is);
        praiseList = UserListHelper.read(__is);
    }

    /**
     * noteInfo must be non-null because its __write is called directly. The order here must match
     * __read.
     */
    public void __write(hh __os)
    {
        noteInfo.__write(__os);
        CommentListHelper.write(__os, comments);
        UserListHelper.write(__os, praiseList);
    }

    /**
     * Shallow copy: noteInfo, comments and praiseList are shared with the original.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Null-safe per field. The noteInfo comparison calls Note.equals, which checks all seventeen
     * of its fields.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
            return true;
        NoteDetail _r = null;
        if (rhs instanceof NoteDetail)
            _r = (NoteDetail) rhs;

        if (_r != null)
        {
            if (noteInfo != _r.noteInfo
                    && (noteInfo == null || _r.noteInfo == null || !noteInfo.equals(_r.noteInfo)))
                return false;
            if (comments != _r.comments && (comments == null || _r.comments == null || !comments.equals(_r.comments)))
                return false;
            if (praiseList != _r.praiseList
                    && (praiseList == null || _r.praiseList == null || !praiseList.equals(_r.praiseList)))
                return false;

            return true;
        }

        return false;
    }

    /**
     * Folds the type-name string and then the three fields into the 5381 seed through jr.a.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::NoteDetail");
        __h = jr.a(__h, noteInfo);
        __h = jr.a(__h, comments);
        __h = jr.a(__h, praiseList);
        return __h;
    }

    public static final long serialVersionUID = -1094193176L;
}
