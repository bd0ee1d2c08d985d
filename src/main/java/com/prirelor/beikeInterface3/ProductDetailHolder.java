/*
 * Wraps one mutable ProductDetail reference, null until set, so that a callee can hand back a
 * replacement value.
 */
package com.prirelor.beikeInterface3;

public final class ProductDetailHolder
{
    public ProductDetailHolder()
    {
    }

    public ProductDetailHolder(ProductDetail value)
    {
        this.value = value;
    }

    public ProductDetail value;
}
