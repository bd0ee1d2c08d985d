/*
 * Mutable box whose public value field lets a callee hand back a CommentResult.
 */
package com.prirelor.beikeInterface3;

public final class CommentResultHolder
{
    public CommentResultHolder()
    {
    }

    public CommentResultHolder(CommentResult value)
    {
        this.value = value;
    }

    public CommentResult value;
}
