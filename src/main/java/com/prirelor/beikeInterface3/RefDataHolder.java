/*
 * Wraps a single RefData reference in a mutable box a callee can reassign.
 */
package com.prirelor.beikeInterface3;

public final class RefDataHolder
{
    public RefDataHolder()
    {
    }

    public RefDataHolder(RefData value)
    {
        this.value = value;
    }

    public RefData value;
}
