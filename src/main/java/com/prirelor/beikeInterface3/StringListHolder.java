/*
 * A mutable box around a list of String; the no-argument constructor leaves value null.
 */
package com.prirelor.beikeInterface3;

public final class StringListHolder
{
    public StringListHolder()
    {
    }

    public StringListHolder(java.util.List<String> value)
    {
        this.value = value;
    }

    public java.util.List<String> value;
}
