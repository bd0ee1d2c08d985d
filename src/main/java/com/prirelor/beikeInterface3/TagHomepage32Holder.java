/*
 * Wraps one TagHomepage32 reference in a public mutable value field, which may be null.
 */
package com.prirelor.beikeInterface3;

final public class TagHomepage32Holder
{
    public
    TagHomepage32Holder()
    {
    }

    public
    TagHomepage32Holder(TagHomepage32 value)
    {
        this.value = value;
    }

    public TagHomepage32 value;
}
