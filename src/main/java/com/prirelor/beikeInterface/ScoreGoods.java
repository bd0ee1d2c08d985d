/*
 * Holds a goods record of fifteen fields: strings, three ints, one boolean, a FileInfo list and a
 * String-to-String map. __write sends them in declared order, delegating the list to
 * FileListHelper and the map to StringMapHelper, and __read consumes them in exactly that order.
 * equals and hashCode cover every field. clone is shallow, so a copy shares the images list and
 * ext map with its source.
 */
package com.prirelor.beikeInterface;

public class ScoreGoods implements java.io.Serializable, Cloneable
{
    public
    ScoreGoods()
    {
    }

    /**
     * The list and map references are stored as given, not copied, so later changes the caller
     * makes to them show through this object.
     */
    public
    ScoreGoods(String goodsId, String name, int score, int level, java.util.List<com.prirelor.beikeInterface.FileInfo> images, String url, int stock, String desc, String exchangeNotice, String beginDt, String endDt, boolean isExchange, String nowDt, String shareUrl, java.util.Map<String, String> ext)
    {
        this.goodsId = goodsId;
        this.name = name;
        this.score = score;
        this.level = level;
        this.images = images;
        this.url = url;
        this.stock = stock;
        this.desc = desc;
        this.exchangeNotice = exchangeNotice;
        this.beginDt = beginDt;
        this.endDt = endDt;
        this.isExchange = isExchange;
        this.nowDt = nowDt;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    public void
    __read(unnamed.hh __is)
    {
        // Each read must sit at the same position as its write in __write. The helpers read the
        // list and map entries from the same stream, so a helper reading too much or too little
        // would shift every field after it.
        goodsId = __is.C();
        name = __is.C();
        score = __is.A();
        level = __is.A();
        // FileListHelper.read must consume exactly what FileListHelper.write produced at the
        // matching spot in __write.
        images = com.prirelor.beikeInterface.FileListHelper.read(__is);
        url = __is.C();
        stock = __is.A();
        desc = __is.C();
        exchangeNotice = __is.C();
        beginDt = __is.C();
        endDt = __is.C();
        // isExchange is the only boolean, and its read and write calls differ from those used for
        // the ints and strings. Changing its type therefore means changing both ends.
        isExchange = __is.y();
        nowDt = __is.C();
        shareUrl = __is.C();
        // The map comes last on the wire, so any field added after it must also be appended after
        // the map in __write.
        ext = com.prirelor.beikeInterface.StringMapHelper.read(__is);
    }

    public void
    __write(unnamed.hh __os)
    {
        __os.a(goodsId);
        __os.a(name);
        __os.d(score);
        __os.d(level);
        // The helper is called at the position where __read calls FileListHelper.read; moving
        // either call alone breaks decoding.
        com.prirelor.beikeInterface.FileListHelper.write(__os, images);
        __os.a(url);
        __os.d(stock);
        __os.a(desc);
        __os.a(exchangeNotice);
        __os.a(beginDt);
        __os.a(endDt);
        __os.c(isExchange);
        __os.a(nowDt);
        __os.a(shareUrl);
        com.prirelor.beikeInterface.StringMapHelper.write(__os, ext);
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            // The copy gets the same images list and ext map objects, so adding an image through
            // one object is visible through the other.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    @Override
    public boolean equals(Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        ScoreGoods _r = null;
        if(rhs instanceof ScoreGoods)
        {
            _r = (ScoreGoods)rhs;
        }

        if(_r != null)
        {
            // A reference field matches when both sides are the same reference, both null
            // included, or when both are non-null and equal. One null against a non-null is a
            // mismatch.
            if(goodsId != _r.goodsId && (goodsId == null || _r.goodsId == null || !goodsId.equals(_r.goodsId)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(score != _r.score)
            {
                return false;
            }
            if(level != _r.level)
            {
                return false;
            }
            // List.equals compares elements pairwise in order, so the same images in a different
            // order make two goods unequal.
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(url != _r.url && (url == null || _r.url == null || !url.equals(_r.url)))
            {
                return false;
            }
            if(stock != _r.stock)
            {
                return false;
            }
            if(desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc)))
            {
                return false;
            }
            if(exchangeNotice != _r.exchangeNotice && (exchangeNotice == null || _r.exchangeNotice == null || !exchangeNotice.equals(_r.exchangeNotice)))
            {
                return false;
            }
            if(beginDt != _r.beginDt && (beginDt == null || _r.beginDt == null || !beginDt.equals(_r.beginDt)))
            {
                return false;
            }
            if(endDt != _r.endDt && (endDt == null || _r.endDt == null || !endDt.equals(_r.endDt)))
            {
                return false;
            }
            if(isExchange != _r.isExchange)
            {
                return false;
            }
            if(nowDt != _r.nowDt && (nowDt == null || _r.nowDt == null || !nowDt.equals(_r.nowDt)))
            {
                return false;
            }
            if(shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
            {
                return false;
            }
            // Map.equals compares entry sets, so the order in which ext entries were inserted does
            // not affect equality.
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        int __h = 5381;
            // The type-name string is mixed in first, then every field in the order equals checks
            // them.
            __h = unnamed.jr.a(__h, "::beikeInterface::ScoreGoods");
            __h = unnamed.jr.a(__h, goodsId);
            __h = unnamed.jr.a(__h, name);
            __h = unnamed.jr.a(__h, score);
            __h = unnamed.jr.a(__h, level);
            __h = unnamed.jr.a(__h, images);
            __h = unnamed.jr.a(__h, url);
            __h = unnamed.jr.a(__h, stock);
            __h = unnamed.jr.a(__h, desc);
            __h = unnamed.jr.a(__h, exchangeNotice);
            __h = unnamed.jr.a(__h, beginDt);
            __h = unnamed.jr.a(__h, endDt);
            __h = unnamed.jr.a(__h, isExchange);
            __h = unnamed.jr.a(__h, nowDt);
            __h = unnamed.jr.a(__h, shareUrl);
            __h = unnamed.jr.a(__h, ext);
        return __h;
    }

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized ScoreGoods data unreadable.
     */
    public static final long serialVersionUID = 1096098746L;

    public String goodsId;

    public String name;

    public int score;

    public int level;

    /**
     * Shared rather than copied by both the constructor and clone. __read replaces it with
     * whatever FileListHelper.read returns.
     */
    public java.util.List<com.prirelor.beikeInterface.FileInfo> images;

    public String url;

    public int stock;

    public String desc;

    public String exchangeNotice;

    public String beginDt;

    public String endDt;

    public boolean isExchange;

    public String nowDt;

    public String shareUrl;

    /**
     * Like images, this map is shared by the constructor and clone, and replaced by __read with
     * the result of StringMapHelper.read.
     */
    public java.util.Map<String, String> ext;
}
