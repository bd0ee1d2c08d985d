/*
 * Holds one note with its topic, content items, author, counters and reference data, and exchanges
 * all seventeen fields with an hh instance. __read assigns them and __write passes them, both in
 * declaration order. Nested values use the __read/__write methods of FileInfo, User and RefData
 * and the static ContentItemListHelper and StringMapHelper methods. equals and hashCode cover the
 * same seventeen fields, and clone is shallow.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;
import unnamed.jr;

/**
 * 笔记
 * 
 */
public class Note implements java.io.Serializable, Cloneable
{
    /**
     * 笔记ID
     * 
     */
    public String id;

    /**
     * 话题ID
     * 
     */
    public String topicId;

    /**
     * 话题标题
     * 
     */
    public String topicTitle;

    /**
     * 话题图片
     * 
     */
    public FileInfo topicCover;

    /**
     * 笔记内容
     * 
     */
    public java.util.List<ContentItem> contentItems;

    /**
     * 创建时间
     * 
     */
    public String createDt;

    /**
     * 发表人
     * 
     */
    public User creator;

    /**
     * 点赞数
     * 
     */
    public int praiseCount;

    /**
     * 评论数
     * 
     */
    public int commentCount;

    /**
     * 浏览数
     * 
     */
    public int viewCount;

    /**
     * 引用数据
     * 
     */
    public RefData refDataInfo;

    /**
     * 是否已赞
     * 
     */
    public boolean isPraise;

    /**
     * 笔记类型
     * 
     */
    public int noteType;

    /**
     * 同城 城市Code
     * 
     */
    public String cityCode;

    /**
     * 分享URL
     * 
     */
    public String shareUrl;

    /**
     * 扩展信息
     * 
     */
    public java.util.Map<String, String> ext;

    /**
     * 是否置顶
     * 
     */
    public boolean isTop;

    /**
     * Leaves topicCover, creator and refDataInfo null. They must be assigned before __write, which
     * calls __write on each of them.
     */
    public Note()
    {
    }

    /**
     * Stores every argument as given; the lists, map and nested objects stay shared with the
     * caller.
     */
    public Note(String id, String topicId, String topicTitle, FileInfo topicCover,
            java.util.List<ContentItem> contentItems, String createDt, User creator, int praiseCount, int commentCount,
            int viewCount, RefData refDataInfo, boolean isPraise, int noteType, String cityCode, String shareUrl,
            java.util.Map<String, String> ext, boolean isTop)
    {
        this.id = id;
        this.topicId = topicId;
        this.topicTitle = topicTitle;
        this.topicCover = topicCover;
        this.contentItems = contentItems;
        this.createDt = createDt;
        this.creator = creator;
        this.praiseCount = praiseCount;
        this.commentCount = commentCount;
        this.viewCount = viewCount;
        this.refDataInfo = refDataInfo;
        this.isPraise = isPraise;
        this.noteType = noteType;
        this.cityCode = cityCode;
        this.shareUrl = shareUrl;
        this.ext = ext;
        this.isTop = isTop;
    }

    /**
     * Overwrites every field, and the calls on __is must follow __write's order exactly.
     * Reordering or adding a field in only one method shifts every later value.
     */
    public void __read(hh __is)
    {
        id = __is.C();
        topicId = __is.C();
        topicTitle = __is.C();
        // Each nested object is freshly created before it reads itself, so objects held before the
        // call, or shared with a clone, are not modified.
        topicCover = new FileInfo();
        topicCover.__read(__is);
        contentItems = ContentItemListHelper.read(__is);
        createDt = __is.C();
        creator = new User();
        creator.__read(__is);
        praiseCount = __is.A();
        commentCount = __is.A();
        viewCount = __is.A();
        refDataInfo = new RefData();
        refDataInfo.__read(__is);
        isPraise = __is.y();
        noteType = __is.A();
        cityCode = __is.C();
        shareUrl = __is.C();
        ext = StringMapHelper.read(__is);
        // isTop is the last value read and comes after ext. It must stay last in __write as well.
        isTop = __is.y();
    }

    /**
     * topicCover, creator and refDataInfo must be non-null, because __write is called on each
     * directly. A null in any of them throws NullPointerException partway through.
     */
    public void __write(hh __os)
    {
        __os.a(id);
        __os.a(topicId);
        __os.a(topicTitle);
        topicCover.__write(__os);
        ContentItemListHelper.write(__os, contentItems);
        __os.a(createDt);
        creator.__write(__os);
        __os.d(praiseCount);
        __os.d(commentCount);
        __os.d(viewCount);
        refDataInfo.__write(__os);
        __os.c(isPraise);
        __os.d(noteType);
        __os.a(cityCode);
        __os.a(shareUrl);
        StringMapHelper.write(__os, ext);
        __os.c(isTop);
    }

    /**
     * Shallow copy: contentItems, ext and the nested FileInfo, User and RefData objects are shared
     * with the original.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Returns false for null or non-Note rhs. Otherwise it compares all seventeen fields,
     * reference fields null-safely and primitives with !=.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
            return true;
        Note _r = null;
        if (rhs instanceof Note)
            _r = (Note) rhs;

        if (_r != null)
        {
            if (id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
                return false;
            if (topicId != _r.topicId && (topicId == null || _r.topicId == null || !topicId.equals(_r.topicId)))
                return false;
            if (topicTitle != _r.topicTitle
                    && (topicTitle == null || _r.topicTitle == null || !topicTitle.equals(_r.topicTitle)))
                return false;
            if (topicCover != _r.topicCover
                    && (topicCover == null || _r.topicCover == null || !topicCover.equals(_r.topicCover)))
                return false;
            if (contentItems != _r.contentItems
                    && (contentItems == null || _r.contentItems == null || !contentItems.equals(_r.contentItems)))
                return false;
            // createDt is compared as plain text, so the same moment written in two formats counts
            // as unequal.
            if (createDt != _r.createDt && (createDt == null || _r.createDt == null || !createDt.equals(_r.createDt)))
                return false;
            if (creator != _r.creator && (creator == null || _r.creator == null || !creator.equals(_r.creator)))
                return false;
            if (praiseCount != _r.praiseCount)
                return false;
            if (commentCount != _r.commentCount)
                return false;
            if (viewCount != _r.viewCount)
                return false;
            if (refDataInfo != _r.refDataInfo
                    && (refDataInfo == null || _r.refDataInfo == null || !refDataInfo.equals(_r.refDataInfo)))
                return false;
            if (isPraise != _r.isPraise)
                return false;
            if (noteType != _r.noteType)
                return false;
            if (cityCode != _r.cityCode && (cityCode == null || _r.cityCode == null || !cityCode.equals(_r.cityCode)))
                return false;
            if (shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
                return false;
            if (ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
                return false;
            if (isTop != _r.isTop)
                return false;

            return true;
        }

        return false;
    }

    /**
     * Seeds with 5381, folds in the type-name string, then every field in the order equals checks
     * them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::Note");
        __h = jr.a(__h, id);
        __h = jr.a(__h, topicId);
        __h = jr.a(__h, topicTitle);
        __h = jr.a(__h, topicCover);
        __h = jr.a(__h, contentItems);
        __h = jr.a(__h, createDt);
        __h = jr.a(__h, creator);
        __h = jr.a(__h, praiseCount);
        __h = jr.a(__h, commentCount);
        __h = jr.a(__h, viewCount);
        __h = jr.a(__h, refDataInfo);
        __h = jr.a(__h, isPraise);
        __h = jr.a(__h, noteType);
        __h = jr.a(__h, cityCode);
        __h = jr.a(__h, shareUrl);
        __h = jr.a(__h, ext);
        __h = jr.a(__h, isTop);
        return __h;
    }

    /**
     * Changing this value makes previously serialized Note objects fail to deserialize.
     */
    public static final long serialVersionUID = 1023345030L;
}
