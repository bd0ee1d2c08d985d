/*
 * Mutable box whose public value field holds one Letter, null by default.
 */
package com.prirelor.beikeInterface;

public final class LetterHolder
{
    public LetterHolder()
    {
    }

    public LetterHolder(Letter value)
    {
        this.value = value;
    }

    public Letter value;
}
