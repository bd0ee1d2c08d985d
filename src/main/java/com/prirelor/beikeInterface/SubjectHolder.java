/*
 * Wraps one mutable Subject reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

public final class SubjectHolder
{
    public SubjectHolder()
    {
    }

    public SubjectHolder(Subject value)
    {
        this.value = value;
    }

    public Subject value;

}
