/*
 * Models one dynamic entry: its ids, type, publisher, text, images, time, referenced data and
 * comment. __read and __write handle the nine fields in declaration order, passing the User,
 * RefData and Comment parts to their own methods and the image list to FileListHelper. equals and
 * hashCode walk the same fields in the same order. clone gives a shallow copy whose nested objects
 * and list are shared with the source.
 */
package com.prirelor.beikeInterface;

/**
* 动态相关
*/
public class Dynamic implements java.io.Serializable, Cloneable
{
    /**
    * 主键
    */
    public String id;

    /**
    * 内容主键id
    */
    public String contentId;

    /**
    * 类型
    */
    public String type;

    /**
    * 发布者信息
    */
    public com.prirelor.beikeInterface.User userInfo;

    /**
    * 内容
    */
    public String text;

    /**
    * 图片地址集合
    */
    public java.util.List<com.prirelor.beikeInterface.FileInfo> images;

    /**
    * 创建时间
    */
    public String dynamicDt;

    /**
    * 引用数据 (有引用数据)
    */
    public com.prirelor.beikeInterface.RefData refDataInfo;

    /**
    * 评论信息 (有评论数据)
    */
    public com.prirelor.beikeInterface.Comment commentInfo;

    /**
     * Leaves every field null, so userInfo, refDataInfo and commentInfo must be assigned before
     * __write is called.
     */
    public Dynamic()
    {
    }

    /**
     * Keeps the passed references without copying, so a caller who later changes the images list
     * also changes this object.
     */
    public Dynamic(
        String id,
        String contentId,
        String type,
        com.prirelor.beikeInterface.User userInfo,
        String text,
        java.util.List<com.prirelor.beikeInterface.FileInfo> images,
        String dynamicDt,
        com.prirelor.beikeInterface.RefData refDataInfo,
        com.prirelor.beikeInterface.Comment commentInfo)
    {
        this.id = id;
        this.contentId = contentId;
        this.type = type;
        this.userInfo = userInfo;
        this.text = text;
        this.images = images;
        this.dynamicDt = dynamicDt;
        this.refDataInfo = refDataInfo;
        this.commentInfo = commentInfo;
    }

    /**
     * Reads the fields in exactly the order __write emits them. Moving a step in only one of the
     * two methods would misalign every field after it.
     */
    public void __read(unnamed.hh __is)
    {
        id = __is.C();
        contentId = __is.C();
        type = __is.C();
        // Each nested object is created fresh before its own __read runs, so userInfo, refDataInfo
        // and commentInfo are non-null once this method returns.
        userInfo = new com.prirelor.beikeInterface.User();
        userInfo.__read(__is);
        text = __is.C();
        // FileListHelper returns a new list, which is empty rather than null when the count read
        // is zero.
        images = com.prirelor.beikeInterface.FileListHelper.read(__is);
        dynamicDt = __is.C();
        refDataInfo = new com.prirelor.beikeInterface.RefData();
        refDataInfo.__read(__is);
        commentInfo = new com.prirelor.beikeInterface.Comment();
        commentInfo.__read(__is);
    }

    /**
     * userInfo, refDataInfo and commentInfo are dereferenced here and must be set, while a null
     * images list is written like an empty one.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(id);
        __os.a(contentId);
        __os.a(type);
        userInfo.__write(__os);
        __os.a(text);
        com.prirelor.beikeInterface.FileListHelper.write(__os, images);
        __os.a(dynamicDt);
        refDataInfo.__write(__os);
        commentInfo.__write(__os);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // Object.clone copies field references only, so the clone shares the same User, list,
            // RefData and Comment objects.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Dynamic _r = null;
        if(rhs instanceof Dynamic)
        {
            _r = (Dynamic)rhs;
        }

        if(_r != null)
        {
            // Every reference field follows one pattern: identical references, including both
            // null, pass. For example, id null on both sides passes, while null against "a1"
            // returns false at once, before the later fields are checked.
            if(id != _r.id)
            {
                if(id == null || _r.id == null || !id.equals(_r.id))
                {
                    return false;
                }
            }
            if(contentId != _r.contentId)
            {
                if(contentId == null || _r.contentId == null || !contentId.equals(_r.contentId))
                {
                    return false;
                }
            }
            if(type != _r.type)
            {
                if(type == null || _r.type == null || !type.equals(_r.type))
                {
                    return false;
                }
            }
            if(userInfo != _r.userInfo)
            {
                if(userInfo == null || _r.userInfo == null || !userInfo.equals(_r.userInfo))
                {
                    return false;
                }
            }
            if(text != _r.text)
            {
                if(text == null || _r.text == null || !text.equals(_r.text))
                {
                    return false;
                }
            }
            // List.equals compares images element by element in order, so the same FileInfo values
            // in a different order make two entries unequal.
            if(images != _r.images)
            {
                if(images == null || _r.images == null || !images.equals(_r.images))
                {
                    return false;
                }
            }
            if(dynamicDt != _r.dynamicDt)
            {
                if(dynamicDt == null || _r.dynamicDt == null || !dynamicDt.equals(_r.dynamicDt))
                {
                    return false;
                }
            }
            if(refDataInfo != _r.refDataInfo)
            {
                if(refDataInfo == null || _r.refDataInfo == null || !refDataInfo.equals(_r.refDataInfo))
                {
                    return false;
                }
            }
            if(commentInfo != _r.commentInfo)
            {
                if(commentInfo == null || _r.commentInfo == null || !commentInfo.equals(_r.commentInfo))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // Starts at seed 5381, mixes in the fixed type-name string, then folds each field through
        // unnamed.jr.a in the order equals compares them. Reordering these lines changes every
        // hash value.
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::Dynamic");
        __h = unnamed.jr.a(__h, id);
        __h = unnamed.jr.a(__h, contentId);
        __h = unnamed.jr.a(__h, type);
        __h = unnamed.jr.a(__h, userInfo);
        __h = unnamed.jr.a(__h, text);
        __h = unnamed.jr.a(__h, images);
        __h = unnamed.jr.a(__h, dynamicDt);
        __h = unnamed.jr.a(__h, refDataInfo);
        __h = unnamed.jr.a(__h, commentInfo);
        return __h;
    }

    /**
     * Pins the Java serialization identity, so changing it breaks reading instances that were
     * serialized earlier.
     */
    public static final long serialVersionUID = 1875481900L;
}
