/*
 * Wraps a single RefData list reference in a mutable box a callee can reassign.
 */
package com.prirelor.beikeInterface3;

public final class RefDataListHolder
{
    public RefDataListHolder()
    {
    }

    public RefDataListHolder(java.util.List<RefData> value)
    {
        this.value = value;
    }

    public java.util.List<RefData> value;
}
