/*
 * Carries one letter's text, reference data, cover, sender, receiver and images, and gives it
 * field-by-field equality, hashing, shallow cloning and an Ice stream encoding. equals and
 * hashCode both walk all ten fields in declaration order, so two letters are equal only when every
 * field matches. __write and __read encode the same fields in one fixed order, and the two must
 * stay aligned. Nested values delegate to their own __write and __read, and the images list goes
 * through FileListHelper.
 */
package com.prirelor.beikeInterface3;

public class Letter implements Cloneable, java.io.Serializable
{
    public String id;

    public String type;

    public String title;

    public RefData refDataInfo;

    public FileInfo cover;

    public User sender;

    public User receiver;

    public String content;

    public java.util.List<FileInfo> images;

    public String messageDt;

    public Letter()
    {
    }

    public Letter(String id, String type, String title, RefData refDataInfo, FileInfo cover, User sender, User receiver, String content, java.util.List<FileInfo> images, String messageDt)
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
     * A field matches when both sides hold the same reference, which covers both being null, or
     * when both are non-null and equals() agrees. For example, id null against "a" fails, while
     * null against null passes. A null rhs or any other class gives false.
     */
    public boolean
    equals(java.lang.Object rhs)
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
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(type != _r.type && (type == null || _r.type == null || !type.equals(_r.type)))
            {
                return false;
            }
            if(title != _r.title && (title == null || _r.title == null || !title.equals(_r.title)))
            {
                return false;
            }
            if(refDataInfo != _r.refDataInfo && (refDataInfo == null || _r.refDataInfo == null || !refDataInfo.equals(_r.refDataInfo)))
            {
                return false;
            }
            if(cover != _r.cover && (cover == null || _r.cover == null || !cover.equals(_r.cover)))
            {
                return false;
            }
            if(sender != _r.sender && (sender == null || _r.sender == null || !sender.equals(_r.sender)))
            {
                return false;
            }
            if(receiver != _r.receiver && (receiver == null || _r.receiver == null || !receiver.equals(_r.receiver)))
            {
                return false;
            }
            if(content != _r.content && (content == null || _r.content == null || !content.equals(_r.content)))
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(messageDt != _r.messageDt && (messageDt == null || _r.messageDt == null || !messageDt.equals(_r.messageDt)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds 5381, mixes in the type's scoped name, then folds in each field in the order equals
     * checks them, so letters that compare equal get equal hashes.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Letter");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, type);
        __h = IceInternal.HashUtil.hashAdd(__h, title);
        __h = IceInternal.HashUtil.hashAdd(__h, refDataInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, cover);
        __h = IceInternal.HashUtil.hashAdd(__h, sender);
        __h = IceInternal.HashUtil.hashAdd(__h, receiver);
        __h = IceInternal.HashUtil.hashAdd(__h, content);
        __h = IceInternal.HashUtil.hashAdd(__h, images);
        __h = IceInternal.HashUtil.hashAdd(__h, messageDt);
        return __h;
    }

    /**
     * Shallow copy through Object.clone: the copy shares refDataInfo, cover, sender, receiver and
     * the images list with the original. Because the class implements Cloneable, the catch block
     * cannot be reached.
     */
    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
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
     * The order here is the wire layout and must match __read exactly. refDataInfo, cover, sender
     * and receiver have __write called on them directly, so each must be non-null before writing.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(type);
        __os.writeString(title);
        refDataInfo.__write(__os);
        cover.__write(__os);
        sender.__write(__os);
        receiver.__write(__os);
        __os.writeString(content);
        FileListHelper.write(__os, images);
        __os.writeString(messageDt);
    }

    /**
     * Overwrites every field in the order __write used. It builds new RefData, FileInfo and User
     * instances instead of reusing existing ones, and images becomes whatever FileListHelper.read
     * returns.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        type = __is.readString();
        title = __is.readString();
        refDataInfo = new RefData();
        refDataInfo.__read(__is);
        cover = new FileInfo();
        cover.__read(__is);
        sender = new User();
        sender.__read(__is);
        receiver = new User();
        receiver.__read(__is);
        content = __is.readString();
        images = FileListHelper.read(__is);
        messageDt = __is.readString();
    }

    /**
     * Java serialization version; changing it makes previously serialized Letter objects fail to
     * deserialize.
     */
    public static final long serialVersionUID = -1371706976L;
}
