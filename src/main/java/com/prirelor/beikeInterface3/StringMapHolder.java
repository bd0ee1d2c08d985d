/*
 * A mutable box around a String-to-String map; the no-argument constructor leaves value null.
 */
package com.prirelor.beikeInterface3;

public final class StringMapHolder
{
    public StringMapHolder()
    {
    }

    public StringMapHolder(java.util.Map<String, String> value)
    {
        this.value = value;
    }

    public java.util.Map<String, String> value;
}
