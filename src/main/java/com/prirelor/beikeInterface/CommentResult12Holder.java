/*
 * Wraps one CommentResult12 in a public field that can be set or replaced; null by default.
 */
package com.prirelor.beikeInterface;

public final class CommentResult12Holder
{
    public CommentResult12 value;

    public CommentResult12Holder()
    {
    }

    public CommentResult12Holder(CommentResult12 value)
    {
        this.value = value;
    }
}
