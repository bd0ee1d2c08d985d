/*
 * Marshals a list of Auction structs as a size followed by each element's fields, and reads that
 * layout back into a new ArrayList filled in stream order.
 */
package com.prirelor.beikeInterface3;

public final class AuctionListHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.List<Auction> __v)
    {
        if(__v == null)
        {
            // A null list goes out as size 0, so the reader gets back an empty list rather than
            // null.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(Auction __elem : __v)
            {
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Auction> read(IceInternal.BasicStream __is)
    {
        java.util.List<Auction> __v = new java.util.ArrayList<Auction>();
        // The length read here bounds the loop; a length of 0 returns the empty list.
        final int __len0 = __is.readAndCheckSeqSize(6);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Auction __elem;
            __elem = new Auction();
            __elem.__read(__is);
            __v.add(__elem);
        }
        return __v;
    }
}
