/*
 * Wraps one Tag reference in a public mutable value field, which may be null.
 */
package com.prirelor.beikeInterface3;

final public class TagHolder
{
    public
    TagHolder()
    {
    }

    public
    TagHolder(Tag value)
    {
        this.value = value;
    }

    public Tag value;
}
