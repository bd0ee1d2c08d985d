/*
 * Holds one Comment in a public mutable field; the no-arg constructor leaves it null.
 */
package com.prirelor.beikeInterface;

/**
 * 评论
 **/
public final class CommentHolder 
{
    public Comment value;

    public CommentHolder()
    {
    }

    public CommentHolder(Comment value)
    {
        this.value = value;
    }
}
