/*
 * Wraps one mutable list-of-Subject reference in a public field for callers.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class SubjectListHolder
{
    public SubjectListHolder()
    {
    }

    public SubjectListHolder(List<Subject> value)
    {
        this.value = value;
    }

    public List<Subject> value;

}
