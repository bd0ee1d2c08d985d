/*
 * Holds one message with a type, id, sender and receiver, text, attached images and a date string,
 * and encodes it field by field. sender and receiver are nested User objects written through their
 * own __write, so User's encoding sits inside this one. The image list goes through
 * FileListHelper. __read always builds new User objects, while __write needs both to be present.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.List;

import unnamed.hi;
import unnamed.js;

public class Message implements Serializable, Cloneable
{
    public String type;

    public String id;

    public User sender;

    public User receiver;

    public String content;

    public List<FileInfo> images;

    /**
     * Kept as a String; no date parsing or formatting happens in this class.
     */
    public String messageDt;

    public Message()
    {
    }

    public Message(final String type, final String id, final User sender,
            final User receiver, final String content,
            final List<FileInfo> images, final String messageDt)
    {
        this.type = type;
        this.id = id;
        this.sender = sender;
        this.receiver = receiver;
        this.content = content;
        this.images = images;
        this.messageDt = messageDt;
    }

    /**
     * New User instances are created before their reads, so any User objects assigned earlier are
     * replaced rather than modified. The order is type, id, sender, receiver, content, images,
     * messageDt.
     */
    public void __read(hi __is)
    {
        this.type = __is.D();
        this.id = __is.D();
        this.sender = new User();
        this.sender.__read(__is);
        this.receiver = new User();
        this.receiver.__read(__is);
        this.content = __is.D();
        this.images = FileListHelper.read(__is);
        this.messageDt = __is.D();
    }

    /**
     * sender and receiver must both be non-null, since their __write is invoked directly. The
     * order must match __read exactly.
     */
    public void __write(hi __os)
    {
        __os.a(this.type);
        __os.a(this.id);
        this.sender.__write(__os);
        this.receiver.__write(__os);
        __os.a(this.content);
        FileListHelper.write(__os, this.images);
        __os.a(this.messageDt);
    }

    /**
     * Shallow copy: the clone points at the same two User objects and the same image list.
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
     * A message with a null receiver equals another only if that one's receiver is also null. User
     * values and image lists fall to their own equals.
     */
    public boolean equals(final Object rhsObj)
    {
        if (this == rhsObj)
            return true;
        Message rhs = null;
        if (rhsObj instanceof Message)
            rhs = (Message) rhsObj;
        else
            return false;
        return (this.type == rhs.type || (this.type != null && rhs.type != null && this.type.equals(rhs.type)))
                && (this.id == rhs.id || (this.id != null && rhs.id != null && this.id.equals(rhs.id)))
                && (this.sender == rhs.sender || (this.sender != null && rhs.sender != null && this.sender.equals(rhs.sender)))
                && (this.receiver == rhs.receiver || (this.receiver != null && rhs.receiver != null && this.receiver.equals(rhs.receiver)))
                && (this.content == rhs.content || (this.content != null && rhs.content != null && this.content.equals(rhs.content)))
                && (this.images == rhs.images || (this.images != null && rhs.images != null && this.images.equals(rhs.images)))
                && (this.messageDt == rhs.messageDt || (this.messageDt != null && rhs.messageDt != null && this.messageDt.equals(rhs.messageDt)));
    }

    /**
     * Mixes the type-id string and then all seven fields through js.a in the same order equals
     * compares them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = js.a(__h, "::beikeInterface::Message");
        __h = js.a(__h, this.type);
        __h = js.a(__h, this.id);
        __h = js.a(__h, this.sender);
        __h = js.a(__h, this.receiver);
        __h = js.a(__h, this.content);
        __h = js.a(__h, this.images);
        __h = js.a(__h, this.messageDt);
        return __h;
    }

    /**
     * Fixed serialization version id for Message.
     */
    public static final long serialVersionUID = 767809571L;
}
