/*
 * Mutable box for an AppIntfPrx, so a proxy can come back through an out-parameter.
 */
package com.prirelor.beikeInterface3;

final public class AppIntfPrxHolder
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
