/*
 * Carries one comment record and moves it across an Ice stream: the author fields, its images, the
 * comment it answers (the original* fields), praise state and a string map. __write puts the
 * fields on the stream in a fixed order, and __read takes them back in that same order, so the two
 * methods must change together and match the peer's layout. equals and hashCode cover the same
 * eighteen fields, so equal comments hash alike. clone gives a shallow copy that shares the lists,
 * the map and the FileInfo objects with its source.
 */
package com.prirelor.beikeInterface3;

public class Comment implements Cloneable, java.io.Serializable
{
    public String id;

    public String contentId;

    public String content;

    public String timestamp;

    public String userId;

    public String userName;

    /**
     * __write calls this object's own __write, so it must be non-null before a write. __read
     * always replaces it with a new FileInfo.
     */
    public FileInfo userAvatar;

    public int userLv;

    public java.util.List<FileInfo> images;

    public String originalCommentId;

    public String originalUserId;

    public String originalUserName;

    public String originalContent;

    public java.util.List<FileInfo> originalImages;

    public int commentType;

    public int praiseCount;

    public boolean isPraise;

    public java.util.Map<String, String> ext;

    public Comment()
    {
    }

    /**
     * Stores each argument by reference without copying it. The lists, the map and the FileInfo
     * values stay shared with the caller, so later changes the caller makes to them show through
     * this object.
     */
    public Comment(String id, String contentId, String content, String timestamp, String userId, String userName, FileInfo userAvatar, int userLv, java.util.List<FileInfo> images, String originalCommentId, String originalUserId, String originalUserName, String originalContent, java.util.List<FileInfo> originalImages, int commentType, int praiseCount, boolean isPraise, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.contentId = contentId;
        this.content = content;
        this.timestamp = timestamp;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userLv = userLv;
        this.images = images;
        this.originalCommentId = originalCommentId;
        this.originalUserId = originalUserId;
        this.originalUserName = originalUserName;
        this.originalContent = originalContent;
        this.originalImages = originalImages;
        this.commentType = commentType;
        this.praiseCount = praiseCount;
        this.isPraise = isPraise;
        this.ext = ext;
    }

    /**
     * Two comments are equal only when every field matches. Reference fields match when both are
     * null, both are the same object, or equals holds between them. A null argument or one that is
     * not a Comment gives false.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Comment _r = null;
        if(rhs instanceof Comment)
        {
            _r = (Comment)rhs;
        }

        if(_r != null)
        {
            // Each reference field uses this pattern. The != test lets identical or both-null
            // references pass at once, and equals runs only when both sides are non-null. For
            // example, a null id against "a" fails at the null check and does not throw.
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(contentId != _r.contentId && (contentId == null || _r.contentId == null || !contentId.equals(_r.contentId)))
            {
                return false;
            }
            if(content != _r.content && (content == null || _r.content == null || !content.equals(_r.content)))
            {
                return false;
            }
            if(timestamp != _r.timestamp && (timestamp == null || _r.timestamp == null || !timestamp.equals(_r.timestamp)))
            {
                return false;
            }
            if(userId != _r.userId && (userId == null || _r.userId == null || !userId.equals(_r.userId)))
            {
                return false;
            }
            if(userName != _r.userName && (userName == null || _r.userName == null || !userName.equals(_r.userName)))
            {
                return false;
            }
            if(userAvatar != _r.userAvatar && (userAvatar == null || _r.userAvatar == null || !userAvatar.equals(_r.userAvatar)))
            {
                return false;
            }
            if(userLv != _r.userLv)
            {
                return false;
            }
            if(images != _r.images && (images == null || _r.images == null || !images.equals(_r.images)))
            {
                return false;
            }
            if(originalCommentId != _r.originalCommentId && (originalCommentId == null || _r.originalCommentId == null || !originalCommentId.equals(_r.originalCommentId)))
            {
                return false;
            }
            if(originalUserId != _r.originalUserId && (originalUserId == null || _r.originalUserId == null || !originalUserId.equals(_r.originalUserId)))
            {
                return false;
            }
            if(originalUserName != _r.originalUserName && (originalUserName == null || _r.originalUserName == null || !originalUserName.equals(_r.originalUserName)))
            {
                return false;
            }
            if(originalContent != _r.originalContent && (originalContent == null || _r.originalContent == null || !originalContent.equals(_r.originalContent)))
            {
                return false;
            }
            if(originalImages != _r.originalImages && (originalImages == null || _r.originalImages == null || !originalImages.equals(_r.originalImages)))
            {
                return false;
            }
            if(commentType != _r.commentType)
            {
                return false;
            }
            if(praiseCount != _r.praiseCount)
            {
                return false;
            }
            if(isPraise != _r.isPraise)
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
     * Starts from 5381 and mixes in the type name, then every field that equals compares, in
     * declaration order. Because both methods use the same fields, equal comments always get equal
     * hashes. Reordering these lines changes the hash values but keeps that rule.
     */
    public int hashCode()
    {
        int __hash_ = 5381;
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, "::beikeInterface3::Comment");
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, id);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, contentId);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, content);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, timestamp);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, userId);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, userName);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, userAvatar);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, userLv);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, images);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, originalCommentId);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, originalUserId);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, originalUserName);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, originalContent);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, originalImages);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, commentType);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, praiseCount);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, isPraise);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, ext);
        return __hash_;
    }

    /**
     * Object.clone copies the fields one by one, so the copy and the source share the same lists,
     * map and FileInfo objects. The catch cannot run because the class implements Cloneable.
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
            assert false; // impossible
        }
        return o;
    }

    /**
     * This order is the wire format: six strings, the avatar, the level, the image list, four
     * original-comment strings, the original image list, two ints, the praise flag and the ext
     * map. userAvatar is dereferenced with no check, so a null there throws NullPointerException
     * after the six strings are already written.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(contentId);
        __os.writeString(content);
        __os.writeString(timestamp);
        __os.writeString(userId);
        __os.writeString(userName);
        userAvatar.__write(__os);
        __os.writeInt(userLv);
        FileListHelper.write(__os, images);
        __os.writeString(originalCommentId);
        __os.writeString(originalUserId);
        __os.writeString(originalUserName);
        __os.writeString(originalContent);
        FileListHelper.write(__os, originalImages);
        __os.writeInt(commentType);
        __os.writeInt(praiseCount);
        __os.writeBool(isPraise);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Reads fields in exactly the order __write writes them. A mismatch shifts every later field
     * and misreads the rest of the stream.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        contentId = __is.readString();
        content = __is.readString();
        timestamp = __is.readString();
        userId = __is.readString();
        userName = __is.readString();
        // Builds a new FileInfo on every read, so an avatar object held elsewhere is never changed
        // by a read.
        userAvatar = new FileInfo();
        userAvatar.__read(__is);
        userLv = __is.readInt();
        images = FileListHelper.read(__is);
        originalCommentId = __is.readString();
        originalUserId = __is.readString();
        originalUserName = __is.readString();
        originalContent = __is.readString();
        originalImages = FileListHelper.read(__is);
        commentType = __is.readInt();
        praiseCount = __is.readInt();
        isPraise = __is.readBool();
        ext = StringMapHelper.read(__is);
    }

    /**
     * Fixed version id for Java serialization. Changing it makes Comments serialized earlier fail
     * to deserialize.
     */
    public static final long serialVersionUID = -498689058L;
}
