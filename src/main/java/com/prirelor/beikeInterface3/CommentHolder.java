/*
 * Mutable box whose public value field lets a callee hand back a Comment.
 */
package com.prirelor.beikeInterface3;

public final class CommentHolder
{
    public CommentHolder()
    {
    }

    public CommentHolder(Comment value)
    {
        this.value = value;
    }

    public Comment value;
}
