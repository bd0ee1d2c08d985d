/*
 * Holds one List of Comment in a public mutable field, null after the no-arg constructor.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class CommentListHolder 
{
    public List<Comment> value;

    public CommentListHolder()
    {
    }

    public CommentListHolder(List<Comment> value)
    {
        this.value = value;
    }
}
