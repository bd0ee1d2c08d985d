/*
 * Holds one CommentResult in a public mutable field; the no-arg constructor leaves it null.
 */
package com.prirelor.beikeInterface;

/**
 * 评论列表返回内容,包括评论列表和评论数
 **/
public final class CommentResultHolder 
{
    public CommentResult value;

    public CommentResultHolder()
    {
    }

    public CommentResultHolder(CommentResult value)
    {
        this.value = value;
    }
}
