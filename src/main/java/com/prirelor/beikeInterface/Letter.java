/*
 * Models a private letter: id, type, title, referenced data, cover image, sender, receiver,
 * content, images and time. __read and __write handle the ten fields in declaration order. The
 * RefData, the FileInfo cover and both Users use their own read and write methods, while the
 * images go through FileListHelper. equals and hashCode follow that same order, and clone shares
 * all nested objects with the source.
 */
package com.prirelor.beikeInterface;

/**
* 私信
*/
public class Letter implements java.io.Serializable, Cloneable
{
    /**
    * 主键
    */
    public String id;

    /**
    * 类型
    */
    public String type;

    /**
    * 标题
    */
    public String title;

    /**
    * 引用数据 (有引用数据)
    */
    public com.prirelor.beikeInterface.RefData refDataInfo;

    /**
    * 封面图片
    */
    public com.prirelor.beikeInterface.FileInfo cover;

    /**
    * 发送者
    */
    public com.prirelor.beikeInterface.User sender;

    /**
    * 接收者
    */
    public com.prirelor.beikeInterface.User receiver;

    /**
    * 内容
    */
    public String content;

    /**
    * 图片地址集合
    */
    public java.util.List<com.prirelor.beikeInterface.FileInfo> images;

    /**
    * 创建时间
    */
    public String messageDt;

    /**
     * Leaves every field null, so refDataInfo, cover, sender and receiver must be assigned before
     * __write is called.
     */
    public Letter()
    {
    }

    /**
     * Stores the given references without copying, so nested objects and the images list stay
     * shared with the caller.
     */
    public Letter(
        String id,
        String type,
        String title,
        com.prirelor.beikeInterface.RefData refDataInfo,
        com.prirelor.beikeInterface.FileInfo cover,
        com.prirelor.beikeInterface.User sender,
        com.prirelor.beikeInterface.User receiver,
        String content,
        java.util.List<com.prirelor.beikeInterface.FileInfo> images,
        String messageDt)
    {
        this.id = id;
        this.type = type;
        this.title = title;
        this.refDataInfo = refDataInfo;
        this.cover = cover;
        this.sender = sender;
        this.receiver = receiver;
        this.content = content;
        this.images = images;
        this.messageDt = messageDt;
    }

    /**
     * Reads fields in the exact order __write emits them, so any reordering must be made in both
     * methods.
     */
    public void __read(unnamed.hh __is)
    {
        id = __is.C();
        type = __is.C();
        title = __is.C();
        refDataInfo = new com.prirelor.beikeInterface.RefData();
        refDataInfo.__read(__is);
        // The cover is read inline as one FileInfo, while images further down goes through
        // FileListHelper as a counted list.
        cover = new com.prirelor.beikeInterface.FileInfo();
        cover.__read(__is);
        // sender and receiver are both User and are read back to back. Swapping them in only one
        // of __read and __write would exchange the two users without any error.
        sender = new com.prirelor.beikeInterface.User();
        sender.__read(__is);
        receiver = new com.prirelor.beikeInterface.User();
        receiver.__read(__is);
        content = __is.C();
        // FileListHelper returns a new list, which is empty rather than null when the count is
        // zero.
        images = com.prirelor.beikeInterface.FileListHelper.read(__is);
        messageDt = __is.C();
    }

    /**
     * refDataInfo, cover, sender and receiver are dereferenced and must be set, while a null
     * images list is written like an empty one.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(id);
        __os.a(type);
        __os.a(title);
        refDataInfo.__write(__os);
        cover.__write(__os);
        sender.__write(__os);
        receiver.__write(__os);
        __os.a(content);
        com.prirelor.beikeInterface.FileListHelper.write(__os, images);
        __os.a(messageDt);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // Object.clone copies references only, so the clone shares the RefData, cover, both
            // Users and the images list.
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
        Letter _r = null;
        if(rhs instanceof Letter)
        {
            _r = (Letter)rhs;
        }

        if(_r != null)
        {
            // Each reference field passes when both sides are the same reference or both null.
            // Otherwise a null on one side, such as title null against "Hi", or a failed equals
            // returns false.
            if(id != _r.id)
            {
                if(id == null || _r.id == null || !id.equals(_r.id))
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
            if(title != _r.title)
            {
                if(title == null || _r.title == null || !title.equals(_r.title))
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
            if(cover != _r.cover)
            {
                if(cover == null || _r.cover == null || !cover.equals(_r.cover))
                {
                    return false;
                }
            }
            // User.equals decides sender and receiver separately, so a letter with the two users
            // swapped is not equal.
            if(sender != _r.sender)
            {
                if(sender == null || _r.sender == null || !sender.equals(_r.sender))
                {
                    return false;
                }
            }
            if(receiver != _r.receiver)
            {
                if(receiver == null || _r.receiver == null || !receiver.equals(_r.receiver))
                {
                    return false;
                }
            }
            if(content != _r.content)
            {
                if(content == null || _r.content == null || !content.equals(_r.content))
                {
                    return false;
                }
            }
            // List.equals compares images in order, so the same pictures in a different order
            // count as different.
            if(images != _r.images)
            {
                if(images == null || _r.images == null || !images.equals(_r.images))
                {
                    return false;
                }
            }
            if(messageDt != _r.messageDt)
            {
                if(messageDt == null || _r.messageDt == null || !messageDt.equals(_r.messageDt))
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
        // Seeds with 5381, adds the type-name string, then folds each field through unnamed.jr.a
        // in equals order. Reordering these lines changes every hash value.
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::Letter");
        __h = unnamed.jr.a(__h, id);
        __h = unnamed.jr.a(__h, type);
        __h = unnamed.jr.a(__h, title);
        __h = unnamed.jr.a(__h, refDataInfo);
        __h = unnamed.jr.a(__h, cover);
        __h = unnamed.jr.a(__h, sender);
        __h = unnamed.jr.a(__h, receiver);
        __h = unnamed.jr.a(__h, content);
        __h = unnamed.jr.a(__h, images);
        __h = unnamed.jr.a(__h, messageDt);
        return __h;
    }

    /**
     * Pins the Java serialization identity, so changing it breaks reading instances that were
     * serialized earlier.
     */
    public static final long serialVersionUID = 1035871763L;
}
