/*
 * Value type for one auction entry that Ice marshals field by field. __write and __read must keep
 * the same order (goodsId, title, quantity) so that what one side writes reads back correctly on
 * the other. equals and hashCode both cover all three fields, so two Auctions that are equal also
 * hash alike.
 */
package com.prirelor.beikeInterface3;

public class Auction implements Cloneable, java.io.Serializable
{
    public String goodsId;

    public String title;

    public int quantity;

    public Auction()
    {
    }

    public Auction(String goodsId, String title, int quantity)
    {
        this.goodsId = goodsId;
        this.title = title;
        this.quantity = quantity;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Auction _r = null;
        if(rhs instanceof Auction)
        {
            _r = (Auction)rhs;
        }

        if(_r != null)
        {
            // Strings match if they are the same reference, which includes both being null, or
            // equal by content; a null on only one side is a mismatch.
            if(goodsId != _r.goodsId && (goodsId == null || _r.goodsId == null || !goodsId.equals(_r.goodsId)))
            {
                return false;
            }
            if(title != _r.title && (title == null || _r.title == null || !title.equals(_r.title)))
            {
                return false;
            }
            if(quantity != _r.quantity)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        int __h = 5381;
        // The type id string is mixed into the hash before the fields, using Ice's HashUtil seeded
        // with 5381.
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Auction");
        __h = IceInternal.HashUtil.hashAdd(__h, goodsId);
        __h = IceInternal.HashUtil.hashAdd(__h, title);
        __h = IceInternal.HashUtil.hashAdd(__h, quantity);
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            // Shallow copy: the clone shares the same String references as the original.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Auction implements Cloneable, so Object.clone does not throw here.
            assert false; // impossible
        }
        return o;
    }

    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(goodsId);
        __os.writeString(title);
        __os.writeInt(quantity);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        // Fields must be read in exactly the order __write wrote them, or values would land in the
        // wrong fields.
        goodsId = __is.readString();
        title = __is.readString();
        quantity = __is.readInt();
    }

    public static final long serialVersionUID = 2134621495L;
}
