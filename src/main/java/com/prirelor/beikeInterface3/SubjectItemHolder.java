/*
 * A mutable box around one SubjectItem; the no-argument constructor leaves value null.
 */
package com.prirelor.beikeInterface3;

public final class SubjectItemHolder
{
    public SubjectItemHolder()
    {
    }

    public SubjectItemHolder(SubjectItem value)
    {
        this.value = value;
    }

    public SubjectItem value;
}
