/*
 * Holds one tag record as public fields and gives it value semantics: equals compares all eight
 * fields with null-aware checks, hashCode folds those same fields into one int, and clone makes a
 * shallow copy. __write puts the fields onto an IceInternal.BasicStream in declaration order and
 * __read pulls them back in that same order. The nested cover is handed to FileInfo's own methods
 * and the ext map to StringMapHelper. Because the reader depends on the writer's exact field
 * order, the two methods must always be edited together.
 */
package com.prirelor.beikeInterface3;

public class Tag implements java.lang.Cloneable, java.io.Serializable
{
    public String id;

    public String name;

    public String type;

    public String topicType;

    public FileInfo cover;

    public String desc;

    public String enName;

    public java.util.Map<String, String> ext;

    /**
     * Leaves every field null; TagListHelper.read uses this constructor and then fills the fields
     * through __read.
     */
    public Tag()
    {
    }

    public Tag(String id, String name, String type, String topicType, FileInfo cover, String desc, String enName, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.type = type;
        this.topicType = topicType;
        this.cover = cover;
        this.desc = desc;
        this.enName = enName;
        this.ext = ext;
    }

    /**
     * A null or non-Tag argument returns false, because the failed cast is swallowed and _r stays
     * null; a subclass instance passes the cast. Each field passes if both references are the same
     * object, including both null. It fails if exactly one side is null, and otherwise defers to
     * that field's equals. For example, id "a" against null returns false at the first check,
     * while two null ids move on to name.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Tag _r = null;
        try
        {
            _r = (Tag)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(id != _r.id)
            {
                if(id == null || _r.id == null || !id.equals(_r.id))
                {
                    return false;
                }
            }
            if(name != _r.name)
            {
                if(name == null || _r.name == null || !name.equals(_r.name))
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
            if(topicType != _r.topicType)
            {
                if(topicType == null || _r.topicType == null || !topicType.equals(_r.topicType))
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
            if(desc != _r.desc)
            {
                if(desc == null || _r.desc == null || !desc.equals(_r.desc))
                {
                    return false;
                }
            }
            if(enName != _r.enName)
            {
                if(enName == null || _r.enName == null || !enName.equals(_r.enName))
                {
                    return false;
                }
            }
            if(ext != _r.ext)
            {
                if(ext == null || _r.ext == null || !ext.equals(_r.ext))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds with 5381, mixes in the scoped type name, then adds the same eight fields that equals
     * compares, in declaration order; reordering these lines changes every resulting hash.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Tag");
        __h = IceInternal.HashUtil.hashAdd(__h, id);
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, type);
        __h = IceInternal.HashUtil.hashAdd(__h, topicType);
        __h = IceInternal.HashUtil.hashAdd(__h, cover);
        __h = IceInternal.HashUtil.hashAdd(__h, desc);
        __h = IceInternal.HashUtil.hashAdd(__h, enName);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Object.clone copies field references only, so the clone shares the cover object and the ext
     * map with the original; a change made through either one shows in both.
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
     * Order here is the wire layout that __read expects. cover must be non-null, because its own
     * __write is called on it directly.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(type);
        __os.writeString(topicType);
        cover.__write(__os);
        __os.writeString(desc);
        __os.writeString(enName);
        StringMapHelper.write(__os, ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        type = __is.readString();
        topicType = __is.readString();
        // A fresh FileInfo is built on every read, so a cover object shared with a clone is
        // replaced rather than overwritten in place.
        cover = new FileInfo();
        cover.__read(__is);
        desc = __is.readString();
        enName = __is.readString();
        ext = StringMapHelper.read(__is);
    }

    /**
     * Identifies this class shape for java.io serialization streams.
     */
    public static final long serialVersionUID = -637474691L;
}
