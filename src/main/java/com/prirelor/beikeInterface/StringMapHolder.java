/*
 * Wraps one mutable string-map reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

import java.util.Map;

public final class StringMapHolder
{
    public StringMapHolder()
    {
    }

    public StringMapHolder(Map<String, String> value)
    {
        this.value = value;
    }

    public Map<String, String> value;

}
