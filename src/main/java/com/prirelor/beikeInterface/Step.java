/*
 * Describes one step as two string ids, an int ordinal, text and three FileInfo attachments.
 * __read and __write handle the fields in one fixed order: id, recipeId, ordinal, text, photo,
 * voice, video. The two methods must stay in step with each other. equals compares all seven
 * fields null-safely, and hashCode folds in the same seven, so equal steps hash alike. clone
 * copies the fields shallowly.
 */
package com.prirelor.beikeInterface;

public class Step implements java.io.Serializable, Cloneable
{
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

    public void __read(unnamed.hh __is)
    {
        this.id = __is.C();
        this.recipeId = __is.C();
        this.ordinal = __is.A();
        this.text = __is.C();
        // Each attachment gets a fresh FileInfo before it is read, so after __read none of the
        // three is null and none is shared with a previous value.
        this.photo = new FileInfo();
        this.photo.__read(__is);
        this.voice = new FileInfo();
        this.voice.__read(__is);
        this.video = new FileInfo();
        this.video.__read(__is);
    }

    /**
     * Precondition: photo, voice and video must be non-null, since each is written by calling its
     * own __write. A null one throws NullPointerException after the earlier fields have already
     * gone to __os.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(this.id);
        __os.a(this.recipeId);
        __os.d(this.ordinal);
        __os.a(this.text);
        this.photo.__write(__os);
        this.voice.__write(__os);
        this.video.__write(__os);
    }

    /**
     * Shallow copy: the clone shares the same FileInfo objects as the original, so a change to an
     * attachment made through one is seen through the other.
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
     * Example: two steps with equal strings and ordinals whose photo fields are both null are
     * equal; if only one photo is null, they are not.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Step _r = null;
        try
        {
            _r = (Step)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(recipeId != _r.recipeId && (recipeId == null || _r.recipeId == null || !recipeId.equals(_r.recipeId)))
            {
                return false;
            }
            if(ordinal != _r.ordinal)
            {
                return false;
            }
            if(text != _r.text && (text == null || _r.text == null || !text.equals(_r.text)))
            {
                return false;
            }
            if(photo != _r.photo && (photo == null || _r.photo == null || !photo.equals(_r.photo)))
            {
                return false;
            }
            if(voice != _r.voice && (voice == null || _r.voice == null || !voice.equals(_r.voice)))
            {
                return false;
            }
            if(video != _r.video && (video == null || _r.video == null || !video.equals(_r.video)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::Step");
        __h = unnamed.jr.a(__h, id);
        __h = unnamed.jr.a(__h, recipeId);
        __h = unnamed.jr.a(__h, ordinal);
        __h = unnamed.jr.a(__h, text);
        __h = unnamed.jr.a(__h, photo);
        __h = unnamed.jr.a(__h, voice);
        __h = unnamed.jr.a(__h, video);
        return __h;
    }

    public String id;

    public String recipeId;

    public int ordinal;

    public String text;

    public FileInfo photo;

    public FileInfo voice;

    public FileInfo video;

    public static final long serialVersionUID = 214238038L;

}
