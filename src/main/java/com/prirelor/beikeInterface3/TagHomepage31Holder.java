/*
 * Wraps one TagHomepage31 reference in a public mutable value field, which may be null.
 */
package com.prirelor.beikeInterface3;

final public class TagHomepage31Holder
{
    public
    TagHomepage31Holder()
    {
    }

    public
    TagHomepage31Holder(TagHomepage31 value)
    {
        this.value = value;
    }

    public TagHomepage31 value;
}
