/*
 * Mutable box around one Product reference; the no-argument constructor leaves it null.
 */
package com.prirelor.beikeInterface3;

public final class ProductHolder
{
    public ProductHolder()
    {
    }

    public ProductHolder(Product value)
    {
        this.value = value;
    }

    public Product value;
}
