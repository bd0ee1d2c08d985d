/*
 * Holds one List<Comment12> in a public, reassignable field; the no-arg constructor leaves it
 * null.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class Comment12ListHolder
{
    public List<Comment12> value;

    public Comment12ListHolder()
    {
    }

    public Comment12ListHolder(List<Comment12> value)
    {
        this.value = value;
    }
}
