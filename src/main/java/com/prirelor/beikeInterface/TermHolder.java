/*
 * Wraps one mutable Term reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

public final class TermHolder
{
    public TermHolder()
    {
    }

    public TermHolder(Term value)
    {
        this.value = value;
    }

    public Term value;

}
