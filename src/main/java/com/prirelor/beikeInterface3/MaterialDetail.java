/*
 * Pairs one Material with a list of Notes, and adds value equality, hashing, shallow cloning and
 * an Ice stream encoding. The encoding writes the material first and the notes list second.
 */
package com.prirelor.beikeInterface3;

public class MaterialDetail implements Cloneable, java.io.Serializable
{
    public Material materialInfo;

    public java.util.List<Note> notes;

    public MaterialDetail()
    {
    }

    public MaterialDetail(Material materialInfo, java.util.List<Note> notes)
    {
        this.materialInfo = materialInfo;
        this.notes = notes;
    }

    /**
     * Both fields match when identical (both null included) or when both are non-null and equal.
     * The notes list compares element by element, in order.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        MaterialDetail _r = null;
        if(rhs instanceof MaterialDetail)
        {
            _r = (MaterialDetail)rhs;
        }

        if(_r != null)
        {
            if(materialInfo != _r.materialInfo && (materialInfo == null || _r.materialInfo == null || !materialInfo.equals(_r.materialInfo)))
            {
                return false;
            }
            if(notes != _r.notes && (notes == null || _r.notes == null || !notes.equals(_r.notes)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds 5381, mixes in the type's scoped name, then the two fields that equals checks.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::MaterialDetail");
        __h = IceInternal.HashUtil.hashAdd(__h, materialInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, notes);
        return __h;
    }

    /**
     * Shallow copy: the clone shares materialInfo and the notes list.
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
     * materialInfo must be non-null because its __write is called directly, and this order must
     * match __read.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        materialInfo.__write(__os);
        NoteListHelper.write(__os, notes);
    }

    /**
     * Creates a fresh Material on every call and reads the notes after it, mirroring __write.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        materialInfo = new Material();
        materialInfo.__read(__is);
        notes = NoteListHelper.read(__is);
    }

    /**
     * Java serialization version; changing it breaks deserializing MaterialDetail objects stored
     * earlier.
     */
    public static final long serialVersionUID = -165107903L;
}
