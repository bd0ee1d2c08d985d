/*
 * Wraps one TagHomepage reference in a public mutable value field, which may be null.
 */
package com.prirelor.beikeInterface3;

final public class TagHomepageHolder
{
    public
    TagHomepageHolder()
    {
    }

    public
    TagHomepageHolder(TagHomepage value)
    {
        this.value = value;
    }

    public TagHomepage value;
}
