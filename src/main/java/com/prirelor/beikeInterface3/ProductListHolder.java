/*
 * Mutable box for a list of Product, so that a callee can pass back a whole new list.
 */
package com.prirelor.beikeInterface3;

public final class ProductListHolder
{
    public ProductListHolder()
    {
    }

    public ProductListHolder(java.util.List<Product> value)
    {
        this.value = value;
    }

    public java.util.List<Product> value;
}
