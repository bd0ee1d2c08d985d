/*
 * Holds one order: six strings for id, user, status, event, fee and source goods id, a list of
 * Auction and a String-to-String map of extra values. equals and hashCode cover the same eight
 * fields. __write and __read encode and decode them in one fixed order, delegating the list to
 * AuctionListHelper and the map to StringMapHelper, and clone gives a shallow copy.
 */
package com.prirelor.beikeInterface3;

public class TBOrder implements Cloneable, java.io.Serializable
{
    public static final long serialVersionUID = -610819536L;

    public String id;

    public String userId;

    public String status;

    public String event;

    public String fee;

    public String fromGoodsId;

    public java.util.List<Auction> auctions;

    public java.util.Map<String, String> ext;

    public TBOrder()
    {
    }

    public TBOrder(String id, String userId, String status, String event, String fee, String fromGoodsId, java.util.List<Auction> auctions, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.userId = userId;
        this.status = status;
        this.event = event;
        this.fee = fee;
        this.fromGoodsId = fromGoodsId;
        this.auctions = auctions;
        this.ext = ext;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // _r stays null unless the argument is a TBOrder, so null or another type returns false.
        TBOrder _r = null;
        if(rhs instanceof TBOrder)
        {
            _r = (TBOrder)rhs;
        }

        if(_r != null)
        {
            // A field matches if both references are identical, including both null, or both are
            // non-null and equal; null against "" does not match.
            if(id != _r.id)
            {
                if(id == null || _r.id == null || !id.equals(_r.id))
                {
                    return false;
                }
            }
            if(userId != _r.userId)
            {
                if(userId == null || _r.userId == null || !userId.equals(_r.userId))
                {
                    return false;
                }
            }
            if(status != _r.status)
            {
                if(status == null || _r.status == null || !status.equals(_r.status))
                {
                    return false;
                }
            }
            if(event != _r.event)
            {
                if(event == null || _r.event == null || !event.equals(_r.event))
                {
                    return false;
                }
            }
            // fee is a String, so it is compared as text: "1.0" and "1.00" are different.
            if(fee != _r.fee)
            {
                if(fee == null || _r.fee == null || !fee.equals(_r.fee))
                {
                    return false;
                }
            }
            if(fromGoodsId != _r.fromGoodsId)
            {
                if(fromGoodsId == null || _r.fromGoodsId == null || !fromGoodsId.equals(_r.fromGoodsId))
                {
                    return false;
                }
            }
            // List.equals compares auctions element by element in order, so the same auctions in a
            // different order make the orders unequal.
            if(auctions != _r.auctions)
            {
                if(auctions == null || _r.auctions == null || !auctions.equals(_r.auctions))
                {
                    return false;
                }
            }
            // Map.equals ignores entry order: {a=1,b=2} equals {b=2,a=1}.
            if(ext != _r.ext)
            {
                if(ext == null || _r.ext == null || !ext.equals(_r.ext))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        // Seeded with 5381 and the type-id string, then the fields in the order equals checks
        // them, so equal orders hash alike.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::TBOrder");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, userId);
        __h = IceInternal.HashUtil.hashAdd(__h, status);
        __h = IceInternal.HashUtil.hashAdd(__h, event);
        __h = IceInternal.HashUtil.hashAdd(__h, fee);
        __h = IceInternal.HashUtil.hashAdd(__h, fromGoodsId);
        __h = IceInternal.HashUtil.hashAdd(__h, auctions);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies references, so the clone shares the auctions list and the ext
            // map with the original; changing either affects both.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        // This order is the wire layout and must match __read exactly; a mismatch shifts every
        // later field.
        __os.writeString(id);
        __os.writeString(userId);
        __os.writeString(status);
        __os.writeString(event);
        __os.writeString(fee);
        __os.writeString(fromGoodsId);
        // The list and the map go last, after all six strings, in the same order __read expects.
        AuctionListHelper.write(__os, auctions);
        StringMapHelper.write(__os, ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        userId = __is.readString();
        status = __is.readString();
        event = __is.readString();
        fee = __is.readString();
        fromGoodsId = __is.readString();
        // auctions and ext are replaced with whatever the helpers return, rather than filled into
        // any existing list or map.
        auctions = AuctionListHelper.read(__is);
        ext = StringMapHelper.read(__is);
    }

}
