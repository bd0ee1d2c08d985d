/*
 * Mutable box for a list of Auction, so a list can come back through an out-parameter.
 */
package com.prirelor.beikeInterface3;

final public class AuctionListHolder
{
    public AuctionListHolder()
    {
    }

    public AuctionListHolder(java.util.List<Auction> value)
    {
        this.value = value;
    }

    public java.util.List<Auction> value;
}
