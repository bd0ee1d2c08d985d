/*
 * Mutable box for an Auction, used to return one through an out-parameter.
 */
package com.prirelor.beikeInterface3;

final public class AuctionHolder
{
    public AuctionHolder()
    {
    }

    public AuctionHolder(Auction value)
    {
        this.value = value;
    }

    public Auction value;
}
