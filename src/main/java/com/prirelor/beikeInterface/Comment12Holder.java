/*
 * Boxes one Comment12 in a public field that can be set or replaced; it starts as null.
 */
package com.prirelor.beikeInterface;

public final class Comment12Holder
{
    public Comment12 value;

    public Comment12Holder()
    {
    }

    public Comment12Holder(Comment12 value)
    {
        this.value = value;
    }
}
