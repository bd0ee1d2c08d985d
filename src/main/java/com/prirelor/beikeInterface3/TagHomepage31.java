/*
 * Carries the same tag page content as TagHomepage plus a tutorials list of Note, placed right
 * after notes. equals and hashCode walk all ten fields in declaration order, and clone is shallow.
 * __write and __read move the fields over an IceInternal.BasicStream, with the nested Tag using
 * its own methods and each list using its ListHelper. Because notes and tutorials are both Note
 * lists written by the same helper, the stream cannot tell them apart. Only their order keeps them
 * straight, so __write and __read must list them identically.
 */
package com.prirelor.beikeInterface3;

public class TagHomepage31 implements java.lang.Cloneable, java.io.Serializable
{
    public Tag tagInfo;

    public java.util.List<Tag> children;

    public java.util.List<Recipe> recipes;

    public java.util.List<Note> notes;

    /**
     * Same element type as notes; its stream position, directly after notes, is the only thing
     * that separates the two.
     */
    public java.util.List<Note> tutorials;

    public java.util.List<Goods> goods;

    public java.util.List<SortMode> recipeSortModes;

    public java.util.List<SortMode> noteSortModes;

    public java.util.List<SortMode> goodsSortModes;

    public java.util.Map<String, String> ext;

    public TagHomepage31()
    {
    }

    public TagHomepage31(Tag tagInfo, java.util.List<Tag> children, java.util.List<Recipe> recipes, java.util.List<Note> notes, java.util.List<Note> tutorials, java.util.List<Goods> goods, java.util.List<SortMode> recipeSortModes, java.util.List<SortMode> noteSortModes, java.util.List<SortMode> goodsSortModes, java.util.Map<String, String> ext)
    {
        this.tagInfo = tagInfo;
        this.children = children;
        this.recipes = recipes;
        this.notes = notes;
        this.tutorials = tutorials;
        this.goods = goods;
        this.recipeSortModes = recipeSortModes;
        this.noteSortModes = noteSortModes;
        this.goodsSortModes = goodsSortModes;
        this.ext = ext;
    }

    /**
     * A null or non-TagHomepage31 argument returns false. Otherwise each field must be either the
     * same reference on both sides or non-null and equal under its own equals. Lists compare
     * element by element in order, so two tutorials lists holding the same notes in a different
     * order are unequal.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        TagHomepage31 _r = null;
        try
        {
            _r = (TagHomepage31)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(tagInfo != _r.tagInfo)
            {
                if(tagInfo == null || _r.tagInfo == null || !tagInfo.equals(_r.tagInfo))
                {
                    return false;
                }
            }
            if(children != _r.children)
            {
                if(children == null || _r.children == null || !children.equals(_r.children))
                {
                    return false;
                }
            }
            if(recipes != _r.recipes)
            {
                if(recipes == null || _r.recipes == null || !recipes.equals(_r.recipes))
                {
                    return false;
                }
            }
            if(notes != _r.notes)
            {
                if(notes == null || _r.notes == null || !notes.equals(_r.notes))
                {
                    return false;
                }
            }
            if(tutorials != _r.tutorials)
            {
                if(tutorials == null || _r.tutorials == null || !tutorials.equals(_r.tutorials))
                {
                    return false;
                }
            }
            if(goods != _r.goods)
            {
                if(goods == null || _r.goods == null || !goods.equals(_r.goods))
                {
                    return false;
                }
            }
            if(recipeSortModes != _r.recipeSortModes)
            {
                if(recipeSortModes == null || _r.recipeSortModes == null || !recipeSortModes.equals(_r.recipeSortModes))
                {
                    return false;
                }
            }
            if(noteSortModes != _r.noteSortModes)
            {
                if(noteSortModes == null || _r.noteSortModes == null || !noteSortModes.equals(_r.noteSortModes))
                {
                    return false;
                }
            }
            if(goodsSortModes != _r.goodsSortModes)
            {
                if(goodsSortModes == null || _r.goodsSortModes == null || !goodsSortModes.equals(_r.goodsSortModes))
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
     * Seeded with 5381 and this type's scoped name, then the ten fields that equals compares are
     * added in order. A TagHomepage with identical shared fields starts from a different name
     * string.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::TagHomepage31");
        __h = IceInternal.HashUtil.hashAdd(__h, tagInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, children);
        __h = IceInternal.HashUtil.hashAdd(__h, recipes);
        __h = IceInternal.HashUtil.hashAdd(__h, notes);
        __h = IceInternal.HashUtil.hashAdd(__h, tutorials);
        __h = IceInternal.HashUtil.hashAdd(__h, goods);
        __h = IceInternal.HashUtil.hashAdd(__h, recipeSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, noteSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, goodsSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Shallow copy: tagInfo, all lists and ext stay shared with the original, so mutate copies of
     * them when the clone must diverge.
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
     * tagInfo must be non-null, because its own __write is invoked. The remaining fields follow in
     * declaration order, and __read expects exactly that order.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        tagInfo.__write(__os);
        TagListHelper.write(__os, children);
        RecipeListHelper.write(__os, recipes);
        NoteListHelper.write(__os, notes);
        // Written right after notes with the same helper. Moving this line without moving its
        // counterpart in __read would make notes and tutorials trade contents on arrival.
        NoteListHelper.write(__os, tutorials);
        GoodsListHelper.write(__os, goods);
        SortModeListHelper.write(__os, recipeSortModes);
        SortModeListHelper.write(__os, noteSortModes);
        SortModeListHelper.write(__os, goodsSortModes);
        StringMapHelper.write(__os, ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // Always creates a fresh Tag, so tagInfo is never null after a read.
        tagInfo = new Tag();
        tagInfo.__read(__is);
        children = TagListHelper.read(__is);
        recipes = RecipeListHelper.read(__is);
        notes = NoteListHelper.read(__is);
        tutorials = NoteListHelper.read(__is);
        goods = GoodsListHelper.read(__is);
        recipeSortModes = SortModeListHelper.read(__is);
        noteSortModes = SortModeListHelper.read(__is);
        goodsSortModes = SortModeListHelper.read(__is);
        ext = StringMapHelper.read(__is);
    }

    /**
     * Identifies this class shape for java.io serialization streams.
     */
    public static final long serialVersionUID = -2136495678L;
}
