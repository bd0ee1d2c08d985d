/*
 * Holds one step: two string identifiers, an int ordinal, text and three FileInfo attachments.
 * equals and hashCode use the same seven fields, so equal steps hash alike. __write and __read
 * encode and decode those fields in one fixed order, nesting each FileInfo's own encoding, and
 * clone gives a shallow copy.
 */
package com.prirelor.beikeInterface3;

public class Step implements Cloneable, java.io.Serializable
{
    public static final long serialVersionUID = -371567227L;

    public String id;

    public String recipeId;

    public int ordinal;

    public String text;

    public FileInfo photo;

    public FileInfo voice;

    public FileInfo video;

    public Step()
    {
    }

    public Step(String id, String recipeId, int ordinal, String text, FileInfo photo, FileInfo voice, FileInfo video)
    {
        this.id = id;
        this.recipeId = recipeId;
        this.ordinal = ordinal;
        this.text = text;
        this.photo = photo;
        this.voice = voice;
        this.video = video;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        // A step compared with itself is equal without checking any field.
        if(this == rhs)
        {
            return true;
        }
        Step _r = null;
        if(rhs instanceof Step)
        {
            _r = (Step)rhs;
        }

        // A null or non-Step argument leaves _r null and falls through to return false.
        if(_r != null)
        {
            // Each reference field matches when both sides are the same object, including both
            // null. Otherwise both must be non-null and equals must hold, so null against ""
            // counts as different.
            if(id != _r.id)
            {
                if(id == null || _r.id == null || !id.equals(_r.id))
                {
                    return false;
                }
            }
            if(recipeId != _r.recipeId)
            {
                if(recipeId == null || _r.recipeId == null || !recipeId.equals(_r.recipeId))
                {
                    return false;
                }
            }
            // ordinal is a primitive, so != compares values directly; 3 against 3 matches.
            if(ordinal != _r.ordinal)
            {
                return false;
            }
            if(text != _r.text)
            {
                if(text == null || _r.text == null || !text.equals(_r.text))
                {
                    return false;
                }
            }
            if(photo != _r.photo)
            {
                if(photo == null || _r.photo == null || !photo.equals(_r.photo))
                {
                    return false;
                }
            }
            if(voice != _r.voice)
            {
                if(voice == null || _r.voice == null || !voice.equals(_r.voice))
                {
                    return false;
                }
            }
            if(video != _r.video)
            {
                if(video == null || _r.video == null || !video.equals(_r.video))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        // Starts at 5381 and mixes in the type-id string before the fields, so a different struct
        // with the same field values gets a different hash.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Step");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, recipeId);
        __h = IceInternal.HashUtil.hashAdd(__h, ordinal);
        __h = IceInternal.HashUtil.hashAdd(__h, text);
        __h = IceInternal.HashUtil.hashAdd(__h, photo);
        __h = IceInternal.HashUtil.hashAdd(__h, voice);
        __h = IceInternal.HashUtil.hashAdd(__h, video);
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies field references, so the copy shares its FileInfo objects and
            // strings with the original.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        // This order is the wire layout and must match __read line for line; swapping two writes
        // would make the reader misplace every later field.
        __os.writeString(id);
        __os.writeString(recipeId);
        __os.writeInt(ordinal);
        __os.writeString(text);
        // photo, voice and video must be non-null here, since each is written by calling its own
        // __write.
        photo.__write(__os);
        voice.__write(__os);
        video.__write(__os);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        recipeId = __is.readString();
        ordinal = __is.readInt();
        text = __is.readString();
        // A fresh FileInfo is created for each attachment, so after __read none of the three is
        // null and the step can be written again.
        photo = new FileInfo();
        photo.__read(__is);
        voice = new FileInfo();
        voice.__read(__is);
        video = new FileInfo();
        video.__read(__is);
    }

}
