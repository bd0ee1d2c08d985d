/*
 * Bundles one Material with its related tutorials and notes and reads or writes them as a unit.
 * The Material's own __read/__write runs first, then the tutorial list through TutorialListHelper,
 * then the note list through NoteListHelper. equals and hashCode cover the same three fields, and
 * clone is shallow.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;
import unnamed.jr;

/**
 * 食材详情
 * 
 */
public class MaterialDetail implements java.io.Serializable, Cloneable
{
    /**
     * 食材信息
     * 
     */
    public Material materialInfo;

    /**
     * 相关菜谱列表
     * 
     */
    public java.util.List<Tutorial> tutorials;

    /**
     * 相关笔记列表
     * 
     */
    public java.util.List<Note> notes;

    public MaterialDetail()
    {
    }

    public MaterialDetail(Material materialInfo, java.util.List<Tutorial> tutorials, java.util.List<Note> notes)
    {
        this.materialInfo = materialInfo;
        this.tutorials = tutorials;
        this.notes = notes;
    }

    /**
     * A new Material replaces materialInfo before it is read. The three parts are taken in the
     * same order __write passes them.
     */
    public void __read(hh __is)
    {
        materialInfo = new Material();
        materialInfo.__read(__is);
        tutorials = TutorialListHelper.read(__is);
        notes = NoteListHelper.read(__is);
    }

    /**
     * materialInfo must be non-null because its __write is called directly. NoteListHelper.write
     * treats a null notes list like an empty one, so after a read notes comes back as an empty
     * list, not null.
     */
    public void __write(hh __os)
    {
        materialInfo.__write(__os);
        TutorialListHelper.write(__os, tutorials);
        NoteListHelper.write(__os, notes);
    }

    /**
     * Shallow copy: the clone shares materialInfo, tutorials and notes with the original.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Uses a null-safe test per field. Comparing materialInfo calls Material.equals, which checks
     * all twenty of its fields.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
            return true;
        MaterialDetail _r = null;
        if (rhs instanceof MaterialDetail)
            _r = (MaterialDetail) rhs;

        if (_r != null)
        {
            if (materialInfo != _r.materialInfo
                    && (materialInfo == null || _r.materialInfo == null || !materialInfo.equals(_r.materialInfo)))
                return false;
            if (tutorials != _r.tutorials
                    && (tutorials == null || _r.tutorials == null || !tutorials.equals(_r.tutorials)))
                return false;
            if (notes != _r.notes && (notes == null || _r.notes == null || !notes.equals(_r.notes)))
                return false;

            return true;
        }

        return false;
    }

    /**
     * Seeds with 5381 and the type-name string, then folds the three fields in the order equals
     * checks them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::MaterialDetail");
        __h = jr.a(__h, materialInfo);
        __h = jr.a(__h, tutorials);
        __h = jr.a(__h, notes);
        return __h;
    }

    public static final long serialVersionUID = -24191862L;
}
