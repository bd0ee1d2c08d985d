package com.prirelor.beikeInterface3;

/**
 * Mutable slot for a Subject, used to pass the value in or out by reference.
 */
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
