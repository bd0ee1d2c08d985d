/*
 * Mutable box for a list of ProductSubject; a callee can replace the whole list, and the caller
 * then reads the new one from value.
 */
package com.prirelor.beikeInterface3;

public final class ProductSubjectListHolder
{
    public ProductSubjectListHolder()
    {
    }

    public ProductSubjectListHolder(java.util.List<ProductSubject> value)
    {
        this.value = value;
    }

    public java.util.List<ProductSubject> value;
}
