/*
 * Describes one goods record with int scores and stock, several date and text strings, a list of
 * FileInfo images and a free-form string map, and moves it over an Ice BasicStream. __write hands
 * the image list to FileListHelper and the ext map to StringMapHelper. __read reads both back
 * through the same helpers in the same slots. Both methods, and the element minimum used by
 * ScoreGoodsListHelper, depend on this field order. equals, hashCode and clone treat the list and
 * map as ordinary Java collections.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.HashUtil;

public class ScoreGoods
        implements Cloneable,
        java.io.Serializable {
    public String goodsId;
    public String name;
    public int score;
    public int level;
    /**
     * Compared with List.equals, so two lists match only when they hold equal elements in the same
     * order. A clone shares this same list object.
     */
    public java.util.List<FileInfo> images;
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
     * Compared with Map.equals, which ignores entry order. A clone shares this map, so changes
     * made through either object show in both.
     */
    public java.util.Map<String, String> ext;

    public ScoreGoods() {
    }

    public ScoreGoods(String goodsId, String name, int score, int level, java.util.List<FileInfo> images, String url, int stock, String desc, String exchangeNotice, String beginDt, String endDt, boolean isExchange, String nowDt, String shareUrl, java.util.Map<String, String> ext) {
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

    /**
     * Checks the fields in declaration order and stops at the first mismatch. A null rhs, or an
     * object that is not a ScoreGoods, yields false through the caught cast.
     */
    @Override
    public boolean equals(java.lang.Object rhs) {
        if (this == rhs) {
            return true;
        }
        ScoreGoods _r = null;
        try {
            _r = (ScoreGoods) rhs;
        } catch (ClassCastException ex) {
        }

        if (_r != null) {
            if (goodsId != _r.goodsId && (goodsId == null || _r.goodsId == null || !goodsId.equals(_r.goodsId))) {
                return false;
            }
            if (name != _r.name && (name == null || _r.name == null || !name.equals(_r.name))) {
                return false;
            }
            if (score != _r.score) {
                return false;
            }
            if (level != _r.level) {
                return false;
            }
            if (images != _r.images && (images == null || _r.images == null || !images.equals(_r.images))) {
                return false;
            }
            if (url != _r.url && (url == null || _r.url == null || !url.equals(_r.url))) {
                return false;
            }
            if (stock != _r.stock) {
                return false;
            }
            if (desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc))) {
                return false;
            }
            if (exchangeNotice != _r.exchangeNotice && (exchangeNotice == null || _r.exchangeNotice == null || !exchangeNotice.equals(_r.exchangeNotice))) {
                return false;
            }
            if (beginDt != _r.beginDt && (beginDt == null || _r.beginDt == null || !beginDt.equals(_r.beginDt))) {
                return false;
            }
            if (endDt != _r.endDt && (endDt == null || _r.endDt == null || !endDt.equals(_r.endDt))) {
                return false;
            }
            if (isExchange != _r.isExchange) {
                return false;
            }
            if (nowDt != _r.nowDt && (nowDt == null || _r.nowDt == null || !nowDt.equals(_r.nowDt))) {
                return false;
            }
            if (shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl))) {
                return false;
            }
            if (ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext))) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 5381 and folds in the type name and then every field in the order equals
        // compares them, so objects that are equal by equals get the same hash.
        int __h = 5381;
        __h = HashUtil.hashAdd(__h, "::beikeInterface3::ScoreGoods");
        __h = HashUtil.hashAdd(__h, goodsId);
        __h = HashUtil.hashAdd(__h, name);
        __h = HashUtil.hashAdd(__h, score);
        __h = HashUtil.hashAdd(__h, level);
        __h = HashUtil.hashAdd(__h, images);
        __h = HashUtil.hashAdd(__h, url);
        __h = HashUtil.hashAdd(__h, stock);
        __h = HashUtil.hashAdd(__h, desc);
        __h = HashUtil.hashAdd(__h, exchangeNotice);
        __h = HashUtil.hashAdd(__h, beginDt);
        __h = HashUtil.hashAdd(__h, endDt);
        __h = HashUtil.hashAdd(__h, isExchange);
        __h = HashUtil.hashAdd(__h, nowDt);
        __h = HashUtil.hashAdd(__h, shareUrl);
        __h = HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Object.clone makes a shallow copy: ints and the boolean are copied, and strings are shared
     * but cannot change. images and ext, however, still point at the original collections. The
     * catch cannot fire because the class implements Cloneable.
     */
    @Override
    public java.lang.Object clone() {
        java.lang.Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Writes nine strings, three ints, one bool, a list and a map, in declaration order. Adding or
     * moving a field changes the wire layout for both ends.
     */
    public void __write(BasicStream __os) {
        __os.writeString(this.goodsId);
        __os.writeString(this.name);
        __os.writeInt(this.score);
        __os.writeInt(this.level);
        FileListHelper.write(__os, this.images);
        __os.writeString(this.url);
        __os.writeInt(this.stock);
        __os.writeString(this.desc);
        __os.writeString(this.exchangeNotice);
        __os.writeString(this.beginDt);
        __os.writeString(this.endDt);
        __os.writeBool(this.isExchange);
        __os.writeString(this.nowDt);
        __os.writeString(this.shareUrl);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Replaces every field, including the collections returned by the helpers, so values held
     * before the call are discarded.
     */
    public void __read(BasicStream __is) {
        this.goodsId = __is.readString();
        this.name = __is.readString();
        this.score = __is.readInt();
        this.level = __is.readInt();
        this.images = FileListHelper.read(__is);
        this.url = __is.readString();
        this.stock = __is.readInt();
        this.desc = __is.readString();
        this.exchangeNotice = __is.readString();
        this.beginDt = __is.readString();
        this.endDt = __is.readString();
        this.isExchange = __is.readBool();
        this.nowDt = __is.readString();
        this.shareUrl = __is.readString();
        this.ext = StringMapHelper.read(__is);
    }

    public static final long serialVersionUID = 59363145L;
}
