/*
 * Mutable box whose public value field holds a list of Letter, null by default, without copying.
 */
package com.prirelor.beikeInterface;

public final class LetterListHolder
{
    public LetterListHolder()
    {
    }

    public LetterListHolder(java.util.List<com.prirelor.beikeInterface.Letter> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.Letter> value;
}
