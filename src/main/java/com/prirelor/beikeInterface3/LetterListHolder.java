/*
 * Mutable box holding a list of Letters, so a call can return one through an argument.
 */
package com.prirelor.beikeInterface3;

public final class LetterListHolder
{
    public LetterListHolder()
    {
    }

    public LetterListHolder(java.util.List<Letter> value)
    {
        this.value = value;
    }

    public java.util.List<Letter> value;
}
