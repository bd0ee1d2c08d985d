/*
 * Holds one ingredient record in public fields and exchanges all twenty of them with an hh
 * instance. __read assigns the fields in declaration order, and __write passes them to __os in
 * that same order. Nested values go through FileInfo's own __read/__write and the static
 * read/write methods of StringListHelper, FileListHelper and StringMapHelper. equals and hashCode
 * cover the same twenty fields. clone makes a shallow copy that shares the lists, the map and the
 * thumbnail with the original.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;
import unnamed.jr;

/**
 * 食材
 * 
 */
public class Material implements java.io.Serializable, Cloneable
{
    /**
     * 食材Id
     * 
     */
    public String id;

    /**
     * 食材名称
     * 
     */
    public String name;

    /**
     * 英文名称
     * 
     */
    public String enName;

    /**
     * 用量
     * 
     */
    public String quantity;

    /**
     * 单位
     * 
     */
    public String unit;

    /**
     * 描述
     * 
     */
    public String remark;

    /**
     * 别名列表
     * 
     */
    public java.util.List<String> aliasList;

    /**
     * 家里是否有
     * 
     */
    public boolean ishave;

    /**
     * 家里没有是否要添加到采买清单
     * 
     */
    public boolean isneedbuy;

    /**
     * 食材介绍
     * 
     */
    public String description;

    /**
     * 相关点评数
     * 
     */
    public int commentCount;

    /**
     * 相关笔记数
     * 
     */
    public int noteCount;

    /**
     * 相关菜谱数
     * 
     */
    public int recipeCount;

    /**
     * 共有这个食材的家庭数
     * 
     */
    public int haveCount;

    /**
     * 共买这个食材的家庭数
     * 
     */
    public int buyCount;

    /**
     * 图片列表
     * 
     */
    public java.util.List<FileInfo> images;

    /**
     * 缩略图
     * 
     */
    public FileInfo thumbnail;

    /**
     * 有无详情
     * 
     */
    public boolean isHaveDetail;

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
     * Leaves every reference field null, every int 0 and every flag false. __read or direct
     * assignment must fill the object before use, and thumbnail in particular must be set before
     * __write.
     */
    public Material()
    {
    }

    /**
     * Stores each argument as given, without copying. The lists, map and FileInfo passed in stay
     * shared with the caller, so later changes on either side are visible to both.
     */
    public Material(String id, String name, String enName, String quantity, String unit, String remark,
            java.util.List<String> aliasList, boolean ishave, boolean isneedbuy, String description, int commentCount,
            int noteCount, int recipeCount, int haveCount, int buyCount, java.util.List<FileInfo> images,
            FileInfo thumbnail, boolean isHaveDetail, String shareUrl, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.enName = enName;
        this.quantity = quantity;
        this.unit = unit;
        this.remark = remark;
        this.aliasList = aliasList;
        this.ishave = ishave;
        this.isneedbuy = isneedbuy;
        this.description = description;
        this.commentCount = commentCount;
        this.noteCount = noteCount;
        this.recipeCount = recipeCount;
        this.haveCount = haveCount;
        this.buyCount = buyCount;
        this.images = images;
        this.thumbnail = thumbnail;
        this.isHaveDetail = isHaveDetail;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    /**
     * Overwrites every field instead of merging, so values set before the call are lost. The order
     * of calls on __is must match __write call for call; inserting a field in only one of the two
     * methods shifts every later value into the wrong field.
     */
    public void __read(hh __is)
    {
        id = __is.C();
        name = __is.C();
        enName = __is.C();
        quantity = __is.C();
        unit = __is.C();
        remark = __is.C();
        aliasList = StringListHelper.read(__is);
        ishave = __is.y();
        isneedbuy = __is.y();
        description = __is.C();
        commentCount = __is.A();
        noteCount = __is.A();
        recipeCount = __is.A();
        haveCount = __is.A();
        buyCount = __is.A();
        images = FileListHelper.read(__is);
        // A fresh FileInfo is created on each read. Any thumbnail held before is replaced rather
        // than modified, so a clone that shares the old one is not affected.
        thumbnail = new FileInfo();
        thumbnail.__read(__is);
        isHaveDetail = __is.y();
        shareUrl = __is.C();
        ext = StringMapHelper.read(__is);
    }

    /**
     * Passes the fields in exactly the order __read assigns them. thumbnail must be non-null
     * because its __write is called on it directly; a null thumbnail throws NullPointerException
     * here.
     */
    public void __write(hh __os)
    {
        __os.a(id);
        __os.a(name);
        __os.a(enName);
        __os.a(quantity);
        __os.a(unit);
        __os.a(remark);
        StringListHelper.write(__os, aliasList);
        __os.c(ishave);
        __os.c(isneedbuy);
        __os.a(description);
        __os.d(commentCount);
        __os.d(noteCount);
        __os.d(recipeCount);
        __os.d(haveCount);
        __os.d(buyCount);
        FileListHelper.write(__os, images);
        thumbnail.__write(__os);
        __os.c(isHaveDetail);
        __os.a(shareUrl);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Shallow copy through Object.clone. Primitive fields are copied and Strings are shared but
     * immutable, while aliasList, images, thumbnail and ext are the same objects in both copies,
     * so adding an image to the clone's list also changes the original.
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
            // Object.clone throws only for classes without Cloneable, and this class implements
            // it. If it did throw with assertions disabled, the method would return null.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Returns false when rhs is null or fails the instanceof test. An instance of a subclass can
     * still compare equal.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
            return true;
        Material _r = null;
        if (rhs instanceof Material)
            _r = (Material) rhs;

        if (_r != null)
        {
            // Each reference field uses the same null-safe test. Both the same reference
            // (including both null) passes, exactly one null fails, and otherwise the field's own
            // equals decides. For example, id "a1" against "a1" passes, but null against "a1"
            // returns false.
            if (id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
                return false;
            if (name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
                return false;
            if (enName != _r.enName && (enName == null || _r.enName == null || !enName.equals(_r.enName)))
                return false;
            if (quantity != _r.quantity && (quantity == null || _r.quantity == null || !quantity.equals(_r.quantity)))
                return false;
            if (unit != _r.unit && (unit == null || _r.unit == null || !unit.equals(_r.unit)))
                return false;
            if (remark != _r.remark && (remark == null || _r.remark == null || !remark.equals(_r.remark)))
                return false;
            // List.equals is order-sensitive, so the same aliases in a different order make the
            // two objects unequal.
            if (aliasList != _r.aliasList
                    && (aliasList == null || _r.aliasList == null || !aliasList.equals(_r.aliasList)))
                return false;
            // Primitive flags and counters are compared directly with !=.
            if (ishave != _r.ishave)
                return false;
            if (isneedbuy != _r.isneedbuy)
                return false;
            if (description != _r.description
                    && (description == null || _r.description == null || !description.equals(_r.description)))
                return false;
            if (commentCount != _r.commentCount)
                return false;
            if (noteCount != _r.noteCount)
                return false;
            if (recipeCount != _r.recipeCount)
                return false;
            if (haveCount != _r.haveCount)
                return false;
            if (buyCount != _r.buyCount)
                return false;
            if (images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
                return false;
            if (thumbnail != _r.thumbnail
                    && (thumbnail == null || _r.thumbnail == null || !thumbnail.equals(_r.thumbnail)))
                return false;
            if (isHaveDetail != _r.isHaveDetail)
                return false;
            if (shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
                return false;
            // Map.equals compares entries regardless of insertion order.
            if (ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
                return false;

            return true;
        }

        // Reached only when rhs is null or not a Material.
        return false;
    }

    public int hashCode()
    {
        // Starts from the fixed seed 5381 and threads the running value through jr.a. The
        // type-name string goes in first, then every field in declaration order. Keep the fields
        // hashed here within the set equals compares, or equal objects may hash differently.
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::Material");
        __h = jr.a(__h, id);
        __h = jr.a(__h, name);
        __h = jr.a(__h, enName);
        __h = jr.a(__h, quantity);
        __h = jr.a(__h, unit);
        __h = jr.a(__h, remark);
        __h = jr.a(__h, aliasList);
        __h = jr.a(__h, ishave);
        __h = jr.a(__h, isneedbuy);
        __h = jr.a(__h, description);
        __h = jr.a(__h, commentCount);
        __h = jr.a(__h, noteCount);
        __h = jr.a(__h, recipeCount);
        __h = jr.a(__h, haveCount);
        __h = jr.a(__h, buyCount);
        __h = jr.a(__h, images);
        __h = jr.a(__h, thumbnail);
        __h = jr.a(__h, isHaveDetail);
        __h = jr.a(__h, shareUrl);
        __h = jr.a(__h, ext);
        return __h;
    }

    /**
     * Java serialization checks this value when reading an object back. Changing it makes objects
     * serialized by the current class fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = 341721450L;
}
