/*
 * Holds one recipe as thirty public fields and converts it through an unnamed.hh. __read assigns
 * the fields one after another from calls on the object it is given, and __write passes them to
 * one in that same order. Nested values are handled inline at their slot: FileInfo and User run
 * their own __read and __write, while the two lists and the map go through
 * MaterialGroupListHelper, DeviceListHelper and StringMapHelper. RecipeListHelper and RecipeDetail
 * drive these methods. equals and hashCode cover the same thirty fields in the same order, and
 * clone returns a shallow copy.
 */
package com.prirelor.beikeInterface;

/**
 * Cloneable lets super.clone in clone succeed; Serializable also admits standard Java
 * serialization.
 */
public class Recipe
    implements java.io.Serializable, Cloneable
{
    /**
     * Leaves cover and author null, so both must be set before __write is called.
     */
    public Recipe()
    {
    }

    /**
     * Keeps each argument as given; cover, author, both lists and ext are shared with the caller,
     * not copied.
     */
    public Recipe(String id, String name, String code, FileInfo cover, String videoUrl, int favoriteCount, int viewCount, int commentCount, int noteCount, int shareCount, int doneCount, int praiseCount, boolean favorited, User author, String publishedTime, String intro, String tip, String description, int lesscount, int quantity, String unit, java.util.List<MaterialGroup> materialGroups, java.util.List<Device> devs, boolean isPublish, String auditStatus, boolean isChoiceness, boolean isPraise, String shareUrl, boolean isIntelligent, java.util.Map<String, String> ext)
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
        this.shareUrl = shareUrl;
        this.isIntelligent = isIntelligent;
        this.ext = ext;
    }

    /**
     * Overwrites every field in place. Each nested value consumes its own stretch at its slot, so
     * any change in how FileInfo, User or the list helpers are encoded shifts everything read
     * after it. The order here must stay identical to __write.
     */
    public void __read(unnamed.hh __is)
    {
        this.id = __is.C();
        this.name = __is.C();
        this.code = __is.C();
        // A fresh FileInfo is built on every read instead of refilling the old one, so a clone
        // that shared the previous cover keeps it unchanged.
        this.cover = new FileInfo();
        this.cover.__read(__is);
        this.videoUrl = __is.C();
        this.favoriteCount = __is.A();
        this.viewCount = __is.A();
        this.commentCount = __is.A();
        this.noteCount = __is.A();
        this.shareCount = __is.A();
        this.doneCount = __is.A();
        this.praiseCount = __is.A();
        this.favorited = __is.y();
        // Fresh User for the same reason as cover.
        this.author = new User();
        this.author.__read(__is);
        this.publishedTime = __is.C();
        this.intro = __is.C();
        this.tip = __is.C();
        this.description = __is.C();
        this.lesscount = __is.A();
        this.quantity = __is.A();
        this.unit = __is.C();
        // Both lists come after unit and before isPublish, matching their slots in __write.
        this.materialGroups = MaterialGroupListHelper.read(__is);
        this.devs = DeviceListHelper.read(__is);
        this.isPublish = __is.y();
        this.auditStatus = __is.C();
        this.isChoiceness = __is.y();
        this.isPraise = __is.y();
        this.shareUrl = __is.C();
        this.isIntelligent = __is.y();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * Passes fields in exactly the order __read assigns them. cover and author are called on
     * directly, so a null in either throws NullPointerException partway through, after the earlier
     * fields have already been passed to __os.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(this.id);
        __os.a(this.name);
        __os.a(this.code);
        this.cover.__write(__os);
        __os.a(this.videoUrl);
        __os.d(this.favoriteCount);
        __os.d(this.viewCount);
        __os.d(this.commentCount);
        __os.d(this.noteCount);
        __os.d(this.shareCount);
        __os.d(this.doneCount);
        __os.d(this.praiseCount);
        __os.c(this.favorited);
        this.author.__write(__os);
        __os.a(this.publishedTime);
        __os.a(this.intro);
        __os.a(this.tip);
        __os.a(this.description);
        __os.d(this.lesscount);
        __os.d(this.quantity);
        __os.a(this.unit);
        MaterialGroupListHelper.write(__os, this.materialGroups);
        DeviceListHelper.write(__os, this.devs);
        __os.c(this.isPublish);
        __os.a(this.auditStatus);
        __os.c(this.isChoiceness);
        __os.c(this.isPraise);
        __os.a(this.shareUrl);
        __os.c(this.isIntelligent);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Object.clone copies field by field, so the copy shares cover, author, materialGroups, devs
     * and ext with this object; changing the copy's author, for instance, also changes this one's.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Returns false at the first differing field, checking them in the order hashCode feeds them.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null rhs casts to null and a foreign type throws ClassCastException, which is caught;
        // both leave __p null and give false. A subclass instance passes the cast.
        Recipe __p = null;
        try
        {
            __p = (Recipe)rhs;
        }
        catch(ClassCastException ex)
        {
        }
        if(__p == null)
        {
            return false;
        }

        // A reference field passes when both sides hold the same reference (both null included),
        // or when this side is non-null and its equals agrees; id null here but set there returns
        // false.
        if(this.id != __p.id && (this.id == null || !this.id.equals(__p.id)))
        {
            return false;
        }
        if(this.name != __p.name && (this.name == null || !this.name.equals(__p.name)))
        {
            return false;
        }
        if(this.code != __p.code && (this.code == null || !this.code.equals(__p.code)))
        {
            return false;
        }
        // Nested objects are compared with their own equals, so this check is only as deep as
        // FileInfo.equals makes it; author below relies on User.equals the same way.
        if(this.cover != __p.cover && (this.cover == null || !this.cover.equals(__p.cover)))
        {
            return false;
        }
        if(this.videoUrl != __p.videoUrl && (this.videoUrl == null || !this.videoUrl.equals(__p.videoUrl)))
        {
            return false;
        }
        if(this.favoriteCount != __p.favoriteCount)
        {
            return false;
        }
        if(this.viewCount != __p.viewCount)
        {
            return false;
        }
        if(this.commentCount != __p.commentCount)
        {
            return false;
        }
        if(this.noteCount != __p.noteCount)
        {
            return false;
        }
        if(this.shareCount != __p.shareCount)
        {
            return false;
        }
        if(this.doneCount != __p.doneCount)
        {
            return false;
        }
        if(this.praiseCount != __p.praiseCount)
        {
            return false;
        }
        if(this.favorited != __p.favorited)
        {
            return false;
        }
        if(this.author != __p.author && (this.author == null || !this.author.equals(__p.author)))
        {
            return false;
        }
        if(this.publishedTime != __p.publishedTime && (this.publishedTime == null || !this.publishedTime.equals(__p.publishedTime)))
        {
            return false;
        }
        if(this.intro != __p.intro && (this.intro == null || !this.intro.equals(__p.intro)))
        {
            return false;
        }
        if(this.tip != __p.tip && (this.tip == null || !this.tip.equals(__p.tip)))
        {
            return false;
        }
        if(this.description != __p.description && (this.description == null || !this.description.equals(__p.description)))
        {
            return false;
        }
        if(this.lesscount != __p.lesscount)
        {
            return false;
        }
        if(this.quantity != __p.quantity)
        {
            return false;
        }
        if(this.unit != __p.unit && (this.unit == null || !this.unit.equals(__p.unit)))
        {
            return false;
        }
        // List.equals needs the same size and pairwise equal elements in order, so the same groups
        // in another order make the recipes unequal; devs below works the same way.
        if(this.materialGroups != __p.materialGroups && (this.materialGroups == null || !this.materialGroups.equals(__p.materialGroups)))
        {
            return false;
        }
        if(this.devs != __p.devs && (this.devs == null || !this.devs.equals(__p.devs)))
        {
            return false;
        }
        if(this.isPublish != __p.isPublish)
        {
            return false;
        }
        if(this.auditStatus != __p.auditStatus && (this.auditStatus == null || !this.auditStatus.equals(__p.auditStatus)))
        {
            return false;
        }
        if(this.isChoiceness != __p.isChoiceness)
        {
            return false;
        }
        if(this.isPraise != __p.isPraise)
        {
            return false;
        }
        if(this.shareUrl != __p.shareUrl && (this.shareUrl == null || !this.shareUrl.equals(__p.shareUrl)))
        {
            return false;
        }
        if(this.isIntelligent != __p.isIntelligent)
        {
            return false;
        }
        if(this.ext != __p.ext && (this.ext == null || !this.ext.equals(__p.ext)))
        {
            return false;
        }
        return true;
    }

    /**
     * Starts from 5381 and passes the running value plus one input at a time to unnamed.jr.a,
     * keeping each result: the type-name string first, then all thirty fields in the order equals
     * checks them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::Recipe");
        __h = unnamed.jr.a(__h, this.id);
        __h = unnamed.jr.a(__h, this.name);
        __h = unnamed.jr.a(__h, this.code);
        __h = unnamed.jr.a(__h, this.cover);
        __h = unnamed.jr.a(__h, this.videoUrl);
        __h = unnamed.jr.a(__h, this.favoriteCount);
        __h = unnamed.jr.a(__h, this.viewCount);
        __h = unnamed.jr.a(__h, this.commentCount);
        __h = unnamed.jr.a(__h, this.noteCount);
        __h = unnamed.jr.a(__h, this.shareCount);
        __h = unnamed.jr.a(__h, this.doneCount);
        __h = unnamed.jr.a(__h, this.praiseCount);
        __h = unnamed.jr.a(__h, this.favorited);
        __h = unnamed.jr.a(__h, this.author);
        __h = unnamed.jr.a(__h, this.publishedTime);
        __h = unnamed.jr.a(__h, this.intro);
        __h = unnamed.jr.a(__h, this.tip);
        __h = unnamed.jr.a(__h, this.description);
        __h = unnamed.jr.a(__h, this.lesscount);
        __h = unnamed.jr.a(__h, this.quantity);
        __h = unnamed.jr.a(__h, this.unit);
        __h = unnamed.jr.a(__h, this.materialGroups);
        __h = unnamed.jr.a(__h, this.devs);
        __h = unnamed.jr.a(__h, this.isPublish);
        __h = unnamed.jr.a(__h, this.auditStatus);
        __h = unnamed.jr.a(__h, this.isChoiceness);
        __h = unnamed.jr.a(__h, this.isPraise);
        __h = unnamed.jr.a(__h, this.shareUrl);
        __h = unnamed.jr.a(__h, this.isIntelligent);
        __h = unnamed.jr.a(__h, this.ext);
        return __h;
    }

    /**
     * Fixed so standard Java serialization matches across recompiles; changing it makes earlier
     * serialized Recipe instances fail to deserialize.
     */
    public static final long serialVersionUID = -844258349L;

    public String id;

    public String name;

    public String code;

    /**
     * Never null after __read; must be non-null before __write.
     */
    public FileInfo cover;

    public String videoUrl;

    public int favoriteCount;

    public int viewCount;

    public int commentCount;

    public int noteCount;

    public int shareCount;

    public int doneCount;

    public int praiseCount;

    public boolean favorited;

    /**
     * Same as cover: set by every __read, required by __write.
     */
    public User author;

    public String publishedTime;

    public String intro;

    public String tip;

    public String description;

    public int lesscount;

    public int quantity;

    public String unit;

    public java.util.List<MaterialGroup> materialGroups;

    public java.util.List<Device> devs;

    public boolean isPublish;

    public String auditStatus;

    public boolean isChoiceness;

    public boolean isPraise;

    public String shareUrl;

    public boolean isIntelligent;

    /**
     * Last in both __read and __write, so it closes each encoded recipe.
     */
    public java.util.Map<String, String> ext;
}
