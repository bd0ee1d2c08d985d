/*
 * Mutable box whose public value field carries a list of Comment objects between caller and
 * callee.
 */
package com.prirelor.beikeInterface3;

public final class CommentListHolder
{
    public CommentListHolder()
    {
    }

    public CommentListHolder(java.util.List<Comment> value)
    {
        this.value = value;
    }

    public java.util.List<Comment> value;
}
