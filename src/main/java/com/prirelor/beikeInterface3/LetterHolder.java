/*
 * Mutable box through which a call can hand back a Letter.
 */
package com.prirelor.beikeInterface3;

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
