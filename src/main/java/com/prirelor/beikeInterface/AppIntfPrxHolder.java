/*
 * A single mutable slot holding an AppIntfPrx proxy, for passing one back through an argument.
 */
package com.prirelor.beikeInterface;

public final class AppIntfPrxHolder
{
    public AppIntfPrxHolder()
    {
    }

    public AppIntfPrxHolder(AppIntfPrx value)
    {
        this.value = value;
    }

    public AppIntfPrx value;
}
