/*
 * Bundles one Recipe with lists of Step, Tutorial and Note and converts them through an
 * unnamed.hh. __read and __write both handle the Recipe first through its own methods, then the
 * three lists in the same order through StepListHelper, TutorialListHelper and NoteListHelper.
 * equals and hashCode cover those four fields, and clone is shallow.
 */
package com.prirelor.beikeInterface;

public class RecipeDetail
    implements java.io.Serializable, Cloneable
{
    public RecipeDetail()
    {
    }

    public RecipeDetail(Recipe recipeinfo, java.util.List<Step> steps, java.util.List<Tutorial> tutorials, java.util.List<Note> notes)
    {
        this.recipeinfo = recipeinfo;
        this.steps = steps;
        this.tutorials = tutorials;
        this.notes = notes;
    }

    public void __read(unnamed.hh __is)
    {
        // A fresh Recipe is built each time, so a clone that shared the old recipeinfo is left
        // untouched.
        this.recipeinfo = new Recipe();
        this.recipeinfo.__read(__is);
        this.steps = StepListHelper.read(__is);
        this.tutorials = TutorialListHelper.read(__is);
        this.notes = NoteListHelper.read(__is);
    }

    /**
     * recipeinfo must be non-null, and through Recipe.__write so must its cover and author.
     */
    public void __write(unnamed.hh __os)
    {
        this.recipeinfo.__write(__os);
        StepListHelper.write(__os, this.steps);
        TutorialListHelper.write(__os, this.tutorials);
        NoteListHelper.write(__os, this.notes);
    }

    /**
     * Object.clone copies field by field, so the copy shares recipeinfo and all three lists with
     * this object.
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

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or non-RecipeDetail rhs leaves __p null and gives false; the lists below compare
        // with List.equals, so element order matters.
        RecipeDetail __p = null;
        try
        {
            __p = (RecipeDetail)rhs;
        }
        catch(ClassCastException ex)
        {
        }
        if(__p == null)
        {
            return false;
        }

        if(this.recipeinfo != __p.recipeinfo && (this.recipeinfo == null || !this.recipeinfo.equals(__p.recipeinfo)))
        {
            return false;
        }
        if(this.steps != __p.steps && (this.steps == null || !this.steps.equals(__p.steps)))
        {
            return false;
        }
        if(this.tutorials != __p.tutorials && (this.tutorials == null || !this.tutorials.equals(__p.tutorials)))
        {
            return false;
        }
        if(this.notes != __p.notes && (this.notes == null || !this.notes.equals(__p.notes)))
        {
            return false;
        }
        return true;
    }

    /**
     * 5381 is passed with the type-name string and then each of the four fields to unnamed.jr.a,
     * keeping each result.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::RecipeDetail");
        __h = unnamed.jr.a(__h, this.recipeinfo);
        __h = unnamed.jr.a(__h, this.steps);
        __h = unnamed.jr.a(__h, this.tutorials);
        __h = unnamed.jr.a(__h, this.notes);
        return __h;
    }

    /**
     * Fixed for standard Java serialization across recompiles.
     */
    public static final long serialVersionUID = -1774665716L;

    public Recipe recipeinfo;

    public java.util.List<Step> steps;

    public java.util.List<Tutorial> tutorials;

    public java.util.List<Note> notes;
}
