/*
 * Mutable box around one ProductSubject reference, so that a callee can return a new value through
 * it; it stays null until assigned.
 */
package com.prirelor.beikeInterface3;

public final class ProductSubjectHolder
{
    public ProductSubjectHolder()
    {
    }

    public ProductSubjectHolder(ProductSubject value)
    {
        this.value = value;
    }

    public ProductSubject value;
}
