/*
 * Wraps one Tag list reference in a public mutable value field, which may be null.
 */
package com.prirelor.beikeInterface3;

final public class TagListHolder
{
    public
    TagListHolder()
    {
    }

    public
    TagListHolder(java.util.List<Tag> value)
    {
        this.value = value;
    }

    public java.util.List<Tag> value;
}
