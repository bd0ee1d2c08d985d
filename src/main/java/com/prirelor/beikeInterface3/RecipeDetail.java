/*
 * Bundles a Recipe with its step, note and tutorial lists, encoding them in that fixed order over
 * an IceInternal.BasicStream. The nested recipe is written and read through Recipe's own methods,
 * and equals and hashCode compare and hash all four fields.
 */
package com.prirelor.beikeInterface3;

public class RecipeDetail implements Cloneable, java.io.Serializable
{
    /**
     * Must be non-null when __write runs, because its __write is called directly.
     */
    public Recipe recipeinfo;

    public java.util.List<Step> steps;

    public java.util.List<Note> notes;

    /**
     * Same element type as notes; only the position in the encoding tells the two lists apart.
     */
    public java.util.List<Note> tutorials;

    public RecipeDetail()
    {
    }

    public RecipeDetail(Recipe recipeinfo, java.util.List<Step> steps, java.util.List<Note> notes,
                        java.util.List<Note> tutorials)
    {
        this.recipeinfo = recipeinfo;
        this.steps = steps;
        this.notes = notes;
        this.tutorials = tutorials;
    }

    /**
     * True only for a RecipeDetail whose four fields match null-safely; the nested recipe
     * comparison uses Recipe.equals, so every recipe field counts.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        RecipeDetail _r = null;
        if(rhs instanceof RecipeDetail)
        {
            _r = (RecipeDetail)rhs;
        }

        if(_r != null)
        {
            if(recipeinfo != _r.recipeinfo && (recipeinfo == null || _r.recipeinfo == null
                || !recipeinfo.equals(_r.recipeinfo)))
            {
                return false;
            }
            if(steps != _r.steps && (steps == null || _r.steps == null || !steps.equals(_r.steps)))
            {
                return false;
            }
            if(notes != _r.notes && (notes == null || _r.notes == null || !notes.equals(_r.notes)))
            {
                return false;
            }
            if(tutorials != _r.tutorials && (tutorials == null || _r.tutorials == null
                || !tutorials.equals(_r.tutorials)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Hashes the same four fields equals compares, after the type-id string, keeping equal details
     * hash-equal.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::RecipeDetail");
        __h = IceInternal.HashUtil.hashAdd(__h, recipeinfo);
        __h = IceInternal.HashUtil.hashAdd(__h, steps);
        __h = IceInternal.HashUtil.hashAdd(__h, notes);
        __h = IceInternal.HashUtil.hashAdd(__h, tutorials);
        return __h;
    }

    /**
     * Shallow copy: the clone shares the same Recipe and lists as the original.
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
     * notes and tutorials use the same helper, so swapping these two lines would silently exchange
     * them on the receiving side.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        recipeinfo.__write(__os);
        StepListHelper.write(__os, steps);
        NoteListHelper.write(__os, notes);
        NoteListHelper.write(__os, tutorials);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        // A fresh Recipe is decoded in place of any existing one, mirroring the order in __write.
        recipeinfo = new Recipe();
        recipeinfo.__read(__is);
        steps = StepListHelper.read(__is);
        notes = NoteListHelper.read(__is);
        tutorials = NoteListHelper.read(__is);
    }

    public static final long serialVersionUID = 529673727L;
}
