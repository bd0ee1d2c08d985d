/*
 * Carries one comment record as public fields and moves it to and from an hh stream field by
 * field. __read and __write visit the same fields in the same order, so a value written by __write
 * reads back correctly only while both keep that order. Nested values go through FileInfo's own
 * __read/__write, FileListHelper and StringMapHelper. equals compares every field by value and
 * hashCode passes the same fields through jr.a. clone gives a shallow copy, so the lists, the map
 * and the FileInfo object are shared with the original.
 */
package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;

import unnamed.hh;
import unnamed.jr;

//评论
public class Comment implements java.io.Serializable, Cloneable
{
    /**
     * Java serialization checks this value when an instance is read back, so changing it makes
     * Comment objects serialized earlier fail to deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = -183668755L;

    public String id;

    public String contentId;

    public String content;

    public String timestamp;

    public String userId;

    public String userName;

    /**
     * __write calls userAvatar.__write directly, so this must be set before writing; __read always
     * replaces it with a new FileInfo.
     */
    public FileInfo userAvatar;

    public int userLv;

    /**
     * Both image lists go through FileListHelper, so their null handling and element layout are
     * whatever that helper does; __read stores the list it returns as is.
     */
    public List<FileInfo> images;

    public String originalCommentId;

    public String originalUserId;

    public String originalUserName;

    public String originalContent;

    public List<FileInfo> originalImages;

    /**
     * commentType, praiseCount and isPraise are primitives, so they start at 0 and false and are
     * compared with != in equals rather than through equals calls.
     */
    public int commentType;

    public int praiseCount;

    public boolean isPraise;

    /**
     * ext is the last item in both __read and __write, so a new field belongs after this call in
     * both methods or older data will no longer line up.
     */
    public Map<String, String> ext;

    /**
     * Leaves every reference field null and every number 0; either call __read, which fills every
     * field, or set userAvatar before calling __write.
     */
    public Comment()
    {
    }

    /**
     * Stores each argument as given: the lists, the map and the FileInfo are kept by reference, so
     * later changes the caller makes to them show through this object.
     */
    public Comment(String id,
                   String contentId,
                   String content,
                   String timestamp,
                   String userId,
                   String userName,
                   FileInfo userAvatar,
                   int userLv,
                   List<FileInfo> images,
                   String originalCommentId,
                   String originalUserId,
                   String originalUserName,
                   String originalContent,
                   List<FileInfo> originalImages,
                   int commentType,
                   int praiseCount,
                   boolean isPraise,
                   Map<String, String> ext)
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
     * The order of these calls is the stream layout and must match __write exactly; reading one
     * field out of place shifts every field after it.
     */
    public void __read(hh __is)
    {
        this.id = __is.C();
        this.contentId = __is.C();
        this.content = __is.C();
        this.timestamp = __is.C();
        this.userId = __is.C();
        this.userName = __is.C();
        // A fresh FileInfo is created and filled in place, so any avatar object held before the
        // call is replaced rather than updated.
        this.userAvatar = new FileInfo();
        this.userAvatar.__read(__is);
        // The int fields pair __is.A() here with __os.d() in __write; the same pairing is used for
        // commentType and praiseCount.
        this.userLv = __is.A();
        this.images = FileListHelper.read(__is);
        this.originalCommentId = __is.C();
        this.originalUserId = __is.C();
        this.originalUserName = __is.C();
        this.originalContent = __is.C();
        this.originalImages = FileListHelper.read(__is);
        this.commentType = __is.A();
        this.praiseCount = __is.A();
        // isPraise pairs __is.y() here with __os.c() in __write.
        this.isPraise = __is.y();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * Writes in the order __read consumes: each string goes through __os.a, each int through
     * __os.d and the boolean through __os.c.
     */
    public void __write(hh __os)
    {
        __os.a(this.id);
        __os.a(this.contentId);
        __os.a(this.content);
        __os.a(this.timestamp);
        __os.a(this.userId);
        __os.a(this.userName);
        // Throws NullPointerException if userAvatar is null, which is its state after the no-arg
        // constructor.
        this.userAvatar.__write(__os);
        __os.d(this.userLv);
        FileListHelper.write(__os, this.images);
        __os.a(this.originalCommentId);
        __os.a(this.originalUserId);
        __os.a(this.originalUserName);
        __os.a(this.originalContent);
        FileListHelper.write(__os, this.originalImages);
        __os.d(this.commentType);
        __os.d(this.praiseCount);
        __os.c(this.isPraise);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Object.clone copies fields one by one, so the copy shares images, originalImages, ext and
     * userAvatar with this object, and a change to one of those lists shows in both.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // The catch cannot run because the class implements Cloneable; if it did, o would stay
            // null and null would be returned when assertions are off.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Returns true only for another Comment whose every field matches; a null or non-Comment
     * argument leaves _r null and falls through to false.
     */
    @Override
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
            // A reference field matches when both sides are the same object (two nulls included)
            // or both are non-null and equal; one null against a non-null is a mismatch. The
            // checks stop at the first differing field.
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
            // List equality is element by element and order-sensitive, so the same images in a
            // different order make two comments unequal.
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
     * Starts at 5381, then passes the running value with the type-name string and then with each
     * field, in the order equals compares them, through jr.a, and returns the final value.
     */
    @Override
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::Comment");
        __h = jr.a(__h, id);
        __h = jr.a(__h, contentId);
        __h = jr.a(__h, content);
        __h = jr.a(__h, timestamp);
        __h = jr.a(__h, userId);
        __h = jr.a(__h, userName);
        __h = jr.a(__h, userAvatar);
        __h = jr.a(__h, userLv);
        __h = jr.a(__h, images);
        __h = jr.a(__h, originalCommentId);
        __h = jr.a(__h, originalUserId);
        __h = jr.a(__h, originalUserName);
        __h = jr.a(__h, originalContent);
        __h = jr.a(__h, originalImages);
        __h = jr.a(__h, commentType);
        __h = jr.a(__h, praiseCount);
        __h = jr.a(__h, isPraise);
        __h = jr.a(__h, ext);
        return __h;
    }
}
