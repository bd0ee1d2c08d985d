/*
 * A mutable box around a list of Subject; the no-argument constructor leaves value null.
 */
package com.prirelor.beikeInterface3;

public final class SubjectListHolder
{
    public SubjectListHolder()
    {
    }

    public SubjectListHolder(java.util.List<Subject> value)
    {
        this.value = value;
    }

    public java.util.List<Subject> value;
}
