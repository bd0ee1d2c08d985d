/*
 * Holds one recipe as a mutable record of public fields, with value-based equality and hashing and
 * a binary encoding over an IceInternal.BasicStream. __write emits every field in declaration
 * order, nesting the cover and author structs and handing the lists and the ext map to their
 * helper classes. __read consumes the same sequence into fresh objects, so the two methods must
 * stay in lockstep with each other and with any peer that decodes this layout. equals and hashCode
 * cover the same full field set, so equal instances always hash alike. RecipeListHelper and
 * RecipeDetail build instances with the no-argument constructor and then call __read.
 */
package com.prirelor.beikeInterface3;

public class Recipe implements Cloneable, java.io.Serializable
{
    public String id;

    public String name;

    public String code;

    /**
     * Nested struct: __write calls cover.__write directly, so it must be non-null whenever the
     * recipe is written, and __read always replaces it with a new FileInfo.
     */
    public FileInfo cover;

    public String videoUrl;

    /**
     * The int counters are compared by value in equals and written with writeInt, each occupying
     * its own slot in the fixed field order.
     */
    public int favoriteCount;

    public int viewCount;

    public int commentCount;

    public int noteCount;

    public int shareCount;

    public int doneCount;

    public int praiseCount;

    public boolean favorited;

    /**
     * Like cover, this must be non-null for __write, and __read replaces it with a new User rather
     * than filling the existing one.
     */
    public User author;

    public String publishedTime;

    public String intro;

    public String tip;

    public String description;

    public int lesscount;

    public int quantity;

    public String unit;

    /**
     * equals uses List.equals here, so element order matters and a null list is not equal to an
     * empty one.
     */
    public java.util.List<MaterialGroup> materialGroups;

    public java.util.List<Device> devs;

    public boolean isPublish;

    public String auditStatus;

    public boolean isChoiceness;

    public boolean isPraise;

    public boolean isRecommend;

    public String recommendDt;

    public String shareUrl;

    public boolean isIntelligent;

    public String sourceUrl;

    public boolean isOutside;

    public java.util.List<Tag> tags;

    /**
     * Compared with Map.equals, so entry order is irrelevant but keys and values must match
     * exactly.
     */
    public java.util.Map<String, String> ext;

    /**
     * Leaves every reference null and every primitive zero or false; __read then assigns every
     * field, which is how decoding builds instances.
     */
    public Recipe()
    {
    }

    /**
     * Stores each argument as given with no copying, so the lists and map passed in stay shared
     * between caller and instance.
     */
    public Recipe(String id, String name, String code, FileInfo cover, String videoUrl, int favoriteCount,
                  int viewCount, int commentCount, int noteCount, int shareCount, int doneCount, int praiseCount,
                  boolean favorited, User author, String publishedTime, String intro, String tip, String description,
                  int lesscount, int quantity, String unit, java.util.List<MaterialGroup> materialGroups,
                  java.util.List<Device> devs, boolean isPublish, String auditStatus, boolean isChoiceness,
                  boolean isPraise, boolean isRecommend, String recommendDt, String shareUrl, boolean isIntelligent,
                  String sourceUrl, boolean isOutside, java.util.List<Tag> tags,
                  java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.code = code;
        this.cover = cover;
        this.videoUrl = videoUrl;
        this.favoriteCount = favoriteCount;
        this.viewCount = viewCount;
        this.commentCount = commentCount;
        this.noteCount = noteCount;
        this.shareCount = shareCount;
        this.doneCount = doneCount;
        this.praiseCount = praiseCount;
        this.favorited = favorited;
        this.author = author;
        this.publishedTime = publishedTime;
        this.intro = intro;
        this.tip = tip;
        this.description = description;
        this.lesscount = lesscount;
        this.quantity = quantity;
        this.unit = unit;
        this.materialGroups = materialGroups;
        this.devs = devs;
        this.isPublish = isPublish;
        this.auditStatus = auditStatus;
        this.isChoiceness = isChoiceness;
        this.isPraise = isPraise;
        this.isRecommend = isRecommend;
        this.recommendDt = recommendDt;
        this.shareUrl = shareUrl;
        this.isIntelligent = isIntelligent;
        this.sourceUrl = sourceUrl;
        this.isOutside = isOutside;
        this.tags = tags;
        this.ext = ext;
    }

    /**
     * Returns true only for another Recipe whose every field matches, with references compared
     * null-safely and primitives by value; any non-Recipe, including null, falls through to false.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Recipe _r = null;
        if(rhs instanceof Recipe)
        {
            _r = (Recipe)rhs;
        }

        if(_r != null)
        {
            // Pattern used for each reference field: identical references or two nulls pass;
            // exactly one null fails. For example, id null on both sides passes, while null
            // against "" returns false.
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(code != _r.code && (code == null || _r.code == null || !code.equals(_r.code)))
            {
                return false;
            }
            if(cover != _r.cover && (cover == null || _r.cover == null || !cover.equals(_r.cover)))
            {
                return false;
            }
            if(videoUrl != _r.videoUrl && (videoUrl == null || _r.videoUrl == null || !videoUrl.equals(_r.videoUrl)))
            {
                return false;
            }
            // Primitive fields need no null handling and are compared directly.
            if(favoriteCount != _r.favoriteCount)
            {
                return false;
            }
            if(viewCount != _r.viewCount)
            {
                return false;
            }
            if(commentCount != _r.commentCount)
            {
                return false;
            }
            if(noteCount != _r.noteCount)
            {
                return false;
            }
            if(shareCount != _r.shareCount)
            {
                return false;
            }
            if(doneCount != _r.doneCount)
            {
                return false;
            }
            if(praiseCount != _r.praiseCount)
            {
                return false;
            }
            if(favorited != _r.favorited)
            {
                return false;
            }
            if(author != _r.author && (author == null || _r.author == null || !author.equals(_r.author)))
            {
                return false;
            }
            if(publishedTime != _r.publishedTime && (publishedTime == null || _r.publishedTime == null
                || !publishedTime.equals(_r.publishedTime)))
            {
                return false;
            }
            if(intro != _r.intro && (intro == null || _r.intro == null || !intro.equals(_r.intro)))
            {
                return false;
            }
            if(tip != _r.tip && (tip == null || _r.tip == null || !tip.equals(_r.tip)))
            {
                return false;
            }
            if(description != _r.description && (description == null || _r.description == null
                || !description.equals(_r.description)))
            {
                return false;
            }
            if(lesscount != _r.lesscount)
            {
                return false;
            }
            if(quantity != _r.quantity)
            {
                return false;
            }
            if(unit != _r.unit && (unit == null || _r.unit == null || !unit.equals(_r.unit)))
            {
                return false;
            }
            if(materialGroups != _r.materialGroups && (materialGroups == null || _r.materialGroups == null
                || !materialGroups.equals(_r.materialGroups)))
            {
                return false;
            }
            if(devs != _r.devs && (devs == null || _r.devs == null || !devs.equals(_r.devs)))
            {
                return false;
            }
            if(isPublish != _r.isPublish)
            {
                return false;
            }
            if(auditStatus != _r.auditStatus && (auditStatus == null || _r.auditStatus == null
                || !auditStatus.equals(_r.auditStatus)))
            {
                return false;
            }
            if(isChoiceness != _r.isChoiceness)
            {
                return false;
            }
            if(isPraise != _r.isPraise)
            {
                return false;
            }
            if(isRecommend != _r.isRecommend)
            {
                return false;
            }
            if(recommendDt != _r.recommendDt && (recommendDt == null || _r.recommendDt == null
                || !recommendDt.equals(_r.recommendDt)))
            {
                return false;
            }
            if(shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
            {
                return false;
            }
            if(isIntelligent != _r.isIntelligent)
            {
                return false;
            }
            if(sourceUrl != _r.sourceUrl && (sourceUrl == null || _r.sourceUrl == null
                || !sourceUrl.equals(_r.sourceUrl)))
            {
                return false;
            }
            if(isOutside != _r.isOutside)
            {
                return false;
            }
            if(tags != _r.tags && (tags == null || _r.tags == null || !tags.equals(_r.tags)))
            {
                return false;
            }
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Folds every field into the hash in declaration order, the same set equals compares, so equal
     * recipes hash alike; reordering these calls changes the value produced.
     */
    public int hashCode()
    {
        int __h = 5381;
        // Mixing in the type-id string first keeps this hash apart from other types whose fields
        // happen to hold the same values.
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Recipe");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, code);
        __h = IceInternal.HashUtil.hashAdd(__h, cover);
        __h = IceInternal.HashUtil.hashAdd(__h, videoUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, favoriteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, viewCount);
        __h = IceInternal.HashUtil.hashAdd(__h, commentCount);
        __h = IceInternal.HashUtil.hashAdd(__h, noteCount);
        __h = IceInternal.HashUtil.hashAdd(__h, shareCount);
        __h = IceInternal.HashUtil.hashAdd(__h, doneCount);
        __h = IceInternal.HashUtil.hashAdd(__h, praiseCount);
        __h = IceInternal.HashUtil.hashAdd(__h, favorited);
        __h = IceInternal.HashUtil.hashAdd(__h, author);
        __h = IceInternal.HashUtil.hashAdd(__h, publishedTime);
        __h = IceInternal.HashUtil.hashAdd(__h, intro);
        __h = IceInternal.HashUtil.hashAdd(__h, tip);
        __h = IceInternal.HashUtil.hashAdd(__h, description);
        __h = IceInternal.HashUtil.hashAdd(__h, lesscount);
        __h = IceInternal.HashUtil.hashAdd(__h, quantity);
        __h = IceInternal.HashUtil.hashAdd(__h, unit);
        __h = IceInternal.HashUtil.hashAdd(__h, materialGroups);
        __h = IceInternal.HashUtil.hashAdd(__h, devs);
        __h = IceInternal.HashUtil.hashAdd(__h, isPublish);
        __h = IceInternal.HashUtil.hashAdd(__h, auditStatus);
        __h = IceInternal.HashUtil.hashAdd(__h, isChoiceness);
        __h = IceInternal.HashUtil.hashAdd(__h, isPraise);
        __h = IceInternal.HashUtil.hashAdd(__h, isRecommend);
        __h = IceInternal.HashUtil.hashAdd(__h, recommendDt);
        __h = IceInternal.HashUtil.hashAdd(__h, shareUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, isIntelligent);
        __h = IceInternal.HashUtil.hashAdd(__h, sourceUrl);
        __h = IceInternal.HashUtil.hashAdd(__h, isOutside);
        __h = IceInternal.HashUtil.hashAdd(__h, tags);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Shallow copy via Object.clone: the new Recipe shares cover, author, the lists and the map
     * with this one, so mutating any of them affects both.
     */
    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Recipe implements Cloneable, so super.clone cannot throw here; the assert only
            // records that.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Writes all fields in declaration order; the sequence, not names, defines the layout, so
     * inserting, removing or reordering a line breaks decoding by __read or any peer.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(code);
        // Throws NullPointerException if cover is null, because the nested write is called on it
        // directly.
        cover.__write(__os);
        __os.writeString(videoUrl);
        __os.writeInt(favoriteCount);
        __os.writeInt(viewCount);
        __os.writeInt(commentCount);
        __os.writeInt(noteCount);
        __os.writeInt(shareCount);
        __os.writeInt(doneCount);
        __os.writeInt(praiseCount);
        __os.writeBool(favorited);
        author.__write(__os);
        __os.writeString(publishedTime);
        __os.writeString(intro);
        __os.writeString(tip);
        __os.writeString(description);
        __os.writeInt(lesscount);
        __os.writeInt(quantity);
        __os.writeString(unit);
        // Lists and the string map are delegated to helpers, which write a size prefix followed by
        // the elements.
        MaterialGroupListHelper.write(__os, materialGroups);
        DeviceListHelper.write(__os, devs);
        __os.writeBool(isPublish);
        __os.writeString(auditStatus);
        __os.writeBool(isChoiceness);
        __os.writeBool(isPraise);
        __os.writeBool(isRecommend);
        __os.writeString(recommendDt);
        __os.writeString(shareUrl);
        __os.writeBool(isIntelligent);
        __os.writeString(sourceUrl);
        __os.writeBool(isOutside);
        TagListHelper.write(__os, tags);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Reads fields in exactly the order __write emits them, overwriting every field of this
     * instance; a mismatch in order shifts all later reads and corrupts the result.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        code = __is.readString();
        // A new FileInfo is created before reading, so any cover object held earlier is detached
        // rather than modified.
        cover = new FileInfo();
        cover.__read(__is);
        videoUrl = __is.readString();
        favoriteCount = __is.readInt();
        viewCount = __is.readInt();
        commentCount = __is.readInt();
        noteCount = __is.readInt();
        shareCount = __is.readInt();
        doneCount = __is.readInt();
        praiseCount = __is.readInt();
        favorited = __is.readBool();
        author = new User();
        author.__read(__is);
        publishedTime = __is.readString();
        intro = __is.readString();
        tip = __is.readString();
        description = __is.readString();
        lesscount = __is.readInt();
        quantity = __is.readInt();
        unit = __is.readString();
        // Helpers return newly built collections that replace whatever this instance held.
        materialGroups = MaterialGroupListHelper.read(__is);
        devs = DeviceListHelper.read(__is);
        isPublish = __is.readBool();
        auditStatus = __is.readString();
        isChoiceness = __is.readBool();
        isPraise = __is.readBool();
        isRecommend = __is.readBool();
        recommendDt = __is.readString();
        shareUrl = __is.readString();
        isIntelligent = __is.readBool();
        sourceUrl = __is.readString();
        isOutside = __is.readBool();
        tags = TagListHelper.read(__is);
        ext = StringMapHelper.read(__is);
    }

    /**
     * Java serialization identity; changing it makes previously serialized Recipe objects
     * unreadable.
     */
    public static final long serialVersionUID = -776320203L;
}
