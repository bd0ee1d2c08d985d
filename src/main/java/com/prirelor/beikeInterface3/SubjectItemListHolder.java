/*
 * A mutable box around a list of SubjectItem held in a public value field, null after the
 * no-argument constructor.
 */
package com.prirelor.beikeInterface3;

public final class SubjectItemListHolder
{
    public SubjectItemListHolder()
    {
    }

    public SubjectItemListHolder(java.util.List<SubjectItem> value)
    {
        this.value = value;
    }

    public java.util.List<SubjectItem> value;
}
