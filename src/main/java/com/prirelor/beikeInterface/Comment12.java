/*
 * Holds one comment record (ids, text, timestamp, author, image list, avatar) plus a second group
 * of original* fields, and moves it to and from a stream. __read consumes fields in exactly the
 * order __write emits them, so the two methods must change together or every later field is
 * misread. The image lists are encoded through FileListHelper and the avatar through FileInfo's
 * own __read/__write, so those formats sit nested inside this one. equals and hashCode cover all
 * thirteen fields, and clone gives a shallow copy.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.List;

import unnamed.hi;
import unnamed.js;

public class Comment12 implements Serializable, Cloneable
{
    public String id;

    public String contentId;

    public String content;

    public String timestamp;

    public String userId;

    public String userName;

    /**
     * May be null in memory; __write hands it to FileListHelper.write unchanged.
     */
    public List<FileInfo> images;

    /**
     * Must be non-null before __write, which calls userAvatar.__write directly; __read always
     * replaces it with a newly built FileInfo.
     */
    public FileInfo userAvatar;

    public String originalCommentId;

    public String originalUserId;

    public String originalUserName;

    public String originalcontent;

    public List<FileInfo> originalImages;

    public Comment12()
    {
    }

    /**
     * Stores each argument by plain assignment, so the caller's lists and FileInfo are shared with
     * this object, not copied.
     */
    public Comment12(final String id, final String contentId,
            final String content, final String timestamp, final String userId,
            final String userName, final List<FileInfo> images,
            final FileInfo userAvatar, final String originalCommentId,
            final String originalUserId, final String originalUserName,
            final String originalcontent, final List<FileInfo> originalImages)
    {
        this.id = id;
        this.contentId = contentId;
        this.content = content;
        this.timestamp = timestamp;
        this.userId = userId;
        this.userName = userName;
        this.images = images;
        this.userAvatar = userAvatar;
        this.originalCommentId = originalCommentId;
        this.originalUserId = originalUserId;
        this.originalUserName = originalUserName;
        this.originalcontent = originalcontent;
        this.originalImages = originalImages;
    }

    /**
     * Overwrites every field from the stream: six String fields, the image list, the avatar, four
     * more String fields, then the second image list. Any earlier field values are discarded.
     */
    public void __read(hi __is)
    {
        this.id = __is.D();
        this.contentId = __is.D();
        this.content = __is.D();
        this.timestamp = __is.D();
        this.userId = __is.D();
        this.userName = __is.D();
        this.images = FileListHelper.read(__is);
        // A fresh FileInfo is created before reading, so an avatar set earlier is replaced, not
        // updated in place.
        this.userAvatar = new FileInfo();
        this.userAvatar.__read(__is);
        this.originalCommentId = __is.D();
        this.originalUserId = __is.D();
        this.originalUserName = __is.D();
        this.originalcontent = __is.D();
        this.originalImages = FileListHelper.read(__is);
    }

    /**
     * The field order here is the contract __read depends on. Inserting a field means adding it at
     * the same position in both methods.
     */
    public void __write(hi __os)
    {
        __os.a(this.id);
        __os.a(this.contentId);
        __os.a(this.content);
        __os.a(this.timestamp);
        __os.a(this.userId);
        __os.a(this.userName);
        FileListHelper.write(__os, this.images);
        this.userAvatar.__write(__os);
        __os.a(this.originalCommentId);
        __os.a(this.originalUserId);
        __os.a(this.originalUserName);
        __os.a(this.originalcontent);
        FileListHelper.write(__os, this.originalImages);
    }

    /**
     * Object.clone copies field references only, so the clone shares its image lists and avatar
     * with the original. Adding an image through one is seen through the other. Because the class
     * implements Cloneable the catch is not expected to run; with assertions disabled it would
     * return null.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (final CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Each field pair matches when both are the same reference (two nulls included) or both are
     * non-null and equal. A null field therefore never equals a non-null one. Lists compare
     * element by element and in order, through List.equals.
     */
    public boolean equals(final Object rhsObj)
    {
        if (this == rhsObj)
            return true;
        Comment12 rhs = null;
        if (rhsObj instanceof Comment12)
            rhs = (Comment12) rhsObj;
        else
            return false;
        return (this.id == rhs.id || (this.id != null && rhs.id != null && this.id.equals(rhs.id)))
                && (this.contentId == rhs.contentId || (this.contentId != null && rhs.contentId != null && this.contentId.equals(rhs.contentId)))
                && (this.content == rhs.content || (this.content != null && rhs.content != null && this.content.equals(rhs.content)))
                && (this.timestamp == rhs.timestamp || (this.timestamp != null && rhs.timestamp != null && this.timestamp.equals(rhs.timestamp)))
                && (this.userId == rhs.userId || (this.userId != null && rhs.userId != null && this.userId.equals(rhs.userId)))
                && (this.userName == rhs.userName || (this.userName != null && rhs.userName != null && this.userName.equals(rhs.userName)))
                && (this.images == rhs.images || (this.images != null && rhs.images != null && this.images.equals(rhs.images)))
                && (this.userAvatar == rhs.userAvatar || (this.userAvatar != null && rhs.userAvatar != null && this.userAvatar.equals(rhs.userAvatar)))
                && (this.originalCommentId == rhs.originalCommentId || (this.originalCommentId != null && rhs.originalCommentId != null && this.originalCommentId.equals(rhs.originalCommentId)))
                && (this.originalUserId == rhs.originalUserId || (this.originalUserId != null && rhs.originalUserId != null && this.originalUserId.equals(rhs.originalUserId)))
                && (this.originalUserName == rhs.originalUserName || (this.originalUserName != null && rhs.originalUserName != null && this.originalUserName.equals(rhs.originalUserName)))
                && (this.originalcontent == rhs.originalcontent || (this.originalcontent != null && rhs.originalcontent != null && this.originalcontent.equals(rhs.originalcontent)))
                && (this.originalImages == rhs.originalImages || (this.originalImages != null && rhs.originalImages != null && this.originalImages.equals(rhs.originalImages)));
    }

    /**
     * Starts from 5381, passes the running value to js.a with the type-id string and then each
     * field in the order equals checks them. Each call's result feeds the next. A field added to
     * equals should also be added here so that equal objects keep equal hashes.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = js.a(__h, "::beikeInterface::Comment12");
        __h = js.a(__h, this.id);
        __h = js.a(__h, this.contentId);
        __h = js.a(__h, this.content);
        __h = js.a(__h, this.timestamp);
        __h = js.a(__h, this.userId);
        __h = js.a(__h, this.userName);
        __h = js.a(__h, this.images);
        __h = js.a(__h, this.userAvatar);
        __h = js.a(__h, this.originalCommentId);
        __h = js.a(__h, this.originalUserId);
        __h = js.a(__h, this.originalUserName);
        __h = js.a(__h, this.originalcontent);
        __h = js.a(__h, this.originalImages);
        return __h;
    }

    /**
     * Fixed version id for Java serialization; changing it makes Comment12 objects serialized
     * earlier fail to deserialize.
     */
    public static final long serialVersionUID = 1558862105L;
}
