/*
 * Note bundles strings, a content-item list, a nested User and RefData, int counters, boolean
 * flags, a string map and a tag list. equals compares every field null-safely, hashCode folds the
 * same fields into one int, and clone copies shallowly. __write encodes the twenty fields in a
 * fixed order, passing the lists and the map to their helpers and the nested objects to their own
 * __write. __read decodes them in exactly that order, so adding, removing or reordering a field
 * must be done identically in both.
 */
package com.prirelor.beikeInterface3;

public class Note implements Cloneable, java.io.Serializable
{
    public Note()
    {
    }

    /**
     * Assigns every argument directly. The lists and the map are stored by reference, so later
     * changes the caller makes to them show through in this Note.
     */
    public Note(String id, String title, java.util.List<com.prirelor.beikeInterface3.ContentItem> contentItems, String createDt, com.prirelor.beikeInterface3.User creator, int praiseCount, int commentCount, int viewCount, com.prirelor.beikeInterface3.RefData refDataInfo, String originalUrl, boolean isPraise, int noteType, String cityCode, String shareUrl, java.util.Map<String, String> ext, boolean isTop, boolean isRecommend, String recommendDt, boolean isFavorite, java.util.List<com.prirelor.beikeInterface3.Tag> tags)
    {
        this.id = id;
        this.title = title;
        this.contentItems = contentItems;
        this.createDt = createDt;
        this.creator = creator;
        this.praiseCount = praiseCount;
        this.commentCount = commentCount;
        this.viewCount = viewCount;
        this.refDataInfo = refDataInfo;
        this.originalUrl = originalUrl;
        this.isPraise = isPraise;
        this.noteType = noteType;
        this.cityCode = cityCode;
        this.shareUrl = shareUrl;
        this.ext = ext;
        this.isTop = isTop;
        this.isRecommend = isRecommend;
        this.recommendDt = recommendDt;
        this.isFavorite = isFavorite;
        this.tags = tags;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or non-Note argument leaves _r null, so equals returns false.
        Note _r = null;
        if(rhs instanceof Note)
        {
            _r = (Note)rhs;
        }

        if(_r != null)
        {
            // Reference fields pass when they are the same reference or both null, and fail when
            // only one is null; otherwise equals decides. For creator and refDataInfo that is
            // User.equals and RefData.equals.
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(title != _r.title && (title == null || _r.title == null || !title.equals(_r.title)))
            {
                return false;
            }
            if(contentItems != _r.contentItems && (contentItems == null || _r.contentItems == null || !contentItems.equals(_r.contentItems)))
            {
                return false;
            }
            if(createDt != _r.createDt && (createDt == null || _r.createDt == null || !createDt.equals(_r.createDt)))
            {
                return false;
            }
            if(creator != _r.creator && (creator == null || _r.creator == null || !creator.equals(_r.creator)))
            {
                return false;
            }
            // Primitive fields are compared with !=, so the counters and flags must match exactly.
            if(praiseCount != _r.praiseCount)
            {
                return false;
            }
            if(commentCount != _r.commentCount)
            {
                return false;
            }
            if(viewCount != _r.viewCount)
            {
                return false;
            }
            if(refDataInfo != _r.refDataInfo && (refDataInfo == null || _r.refDataInfo == null || !refDataInfo.equals(_r.refDataInfo)))
            {
                return false;
            }
            if(originalUrl != _r.originalUrl && (originalUrl == null || _r.originalUrl == null || !originalUrl.equals(_r.originalUrl)))
            {
                return false;
            }
            if(isPraise != _r.isPraise)
            {
                return false;
            }
            if(noteType != _r.noteType)
            {
                return false;
            }
            if(cityCode != _r.cityCode && (cityCode == null || _r.cityCode == null || !cityCode.equals(_r.cityCode)))
            {
                return false;
            }
            if(shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
            {
                return false;
            }
            // Map.equals ignores entry order, unlike the list fields, where element order matters.
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }
            if(isTop != _r.isTop)
            {
                return false;
            }
            if(isRecommend != _r.isRecommend)
            {
                return false;
            }
            if(recommendDt != _r.recommendDt && (recommendDt == null || _r.recommendDt == null || !recommendDt.equals(_r.recommendDt)))
            {
                return false;
            }
            if(isFavorite != _r.isFavorite)
            {
                return false;
            }
            if(tags != _r.tags && (tags == null || _r.tags == null || !tags.equals(_r.tags)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        // Starts from a fixed seed, adds the type name, then each field in the order equals checks
        // them. Equal Notes therefore hash alike as long as the nested types' hashCode agrees with
        // their equals.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Note");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, title);
        __h = IceInternal.HashUtil.hashAdd(__h, contentItems);
        __h = IceInternal.HashUtil.hashAdd(__h, createDt);
        __h = IceInternal.HashUtil.hashAdd(__h, creator);
        __h = IceInternal.HashUtil.hashAdd(__h, praiseCount);
        __h = IceInternal.HashUtil.hashAdd(__h, commentCount);
        __h = IceInternal.HashUtil.hashAdd(__h, viewCount);
        __h = IceInternal.HashUtil.hashAdd(__h, refDataInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, originalUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, isPraise);
        __h = IceInternal.HashUtil.hashAdd(__h, noteType);
        __h = IceInternal.HashUtil.hashAdd(__h, cityCode);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        __h = IceInternal.HashUtil.hashAdd(__h, isTop);
        __h = IceInternal.HashUtil.hashAdd(__h, isRecommend);
        __h = IceInternal.HashUtil.hashAdd(__h, recommendDt);
        __h = IceInternal.HashUtil.hashAdd(__h, isFavorite);
        __h = IceInternal.HashUtil.hashAdd(__h, tags);
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            // Shallow copy: the clone shares contentItems, creator, refDataInfo, ext and tags with
            // the original, so copy those before changing them on only one side.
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
        __os.writeString(id);
        __os.writeString(title);
        com.prirelor.beikeInterface3.ContentItemListHelper.write(__os, contentItems);
        __os.writeString(createDt);
        // creator is written by calling its own __write without a null check, so it must be set
        // before writing; the same holds for refDataInfo below.
        creator.__write(__os);
        __os.writeInt(praiseCount);
        __os.writeInt(commentCount);
        __os.writeInt(viewCount);
        refDataInfo.__write(__os);
        __os.writeString(originalUrl);
        // The booleans isPraise, isTop, isRecommend and isFavorite are spread between other fields
        // rather than grouped, and __read reads each at the same position.
        __os.writeBool(isPraise);
        __os.writeInt(noteType);
        __os.writeString(cityCode);
        __os.writeString(shareUrl);
        com.prirelor.beikeInterface3.StringMapHelper.write(__os, ext);
        __os.writeBool(isTop);
        __os.writeBool(isRecommend);
        __os.writeString(recommendDt);
        __os.writeBool(isFavorite);
        com.prirelor.beikeInterface3.TagListHelper.write(__os, tags);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        title = __is.readString();
        contentItems = com.prirelor.beikeInterface3.ContentItemListHelper.read(__is);
        createDt = __is.readString();
        // A new User is allocated on every read and then filled from the stream, so decoding never
        // writes into a User shared with a clone.
        creator = new com.prirelor.beikeInterface3.User();
        creator.__read(__is);
        // The three ints arrive as praiseCount, commentCount, viewCount. Swapping these reads
        // without matching __write would silently shuffle the counts.
        praiseCount = __is.readInt();
        commentCount = __is.readInt();
        viewCount = __is.readInt();
        // Same pattern for RefData: a fresh instance, then its own __read.
        refDataInfo = new com.prirelor.beikeInterface3.RefData();
        refDataInfo.__read(__is);
        originalUrl = __is.readString();
        isPraise = __is.readBool();
        noteType = __is.readInt();
        cityCode = __is.readString();
        shareUrl = __is.readString();
        ext = com.prirelor.beikeInterface3.StringMapHelper.read(__is);
        isTop = __is.readBool();
        isRecommend = __is.readBool();
        recommendDt = __is.readString();
        isFavorite = __is.readBool();
        // tags is the final field, so after this call the whole Note has been consumed. The stream
        // then sits at whatever follows, such as the next element in NoteListHelper.read.
        tags = com.prirelor.beikeInterface3.TagListHelper.read(__is);
    }

    public String id;

    public String title;

    public java.util.List<com.prirelor.beikeInterface3.ContentItem> contentItems;

    public String createDt;

    public com.prirelor.beikeInterface3.User creator;

    public int praiseCount;

    public int commentCount;

    public int viewCount;

    public com.prirelor.beikeInterface3.RefData refDataInfo;

    public String originalUrl;

    public boolean isPraise;

    public int noteType;

    public String cityCode;

    public String shareUrl;

    /**
     * String-to-string map, compared with Map.equals and encoded through StringMapHelper.
     */
    public java.util.Map<String, String> ext;

    public boolean isTop;

    public boolean isRecommend;

    public String recommendDt;

    public boolean isFavorite;

    public java.util.List<com.prirelor.beikeInterface3.Tag> tags;

    /**
     * Fixed identifier for Java serialization; a different value on the reading side makes
     * deserializing a Note fail.
     */
    public static final long serialVersionUID = -2076346332L;
}
