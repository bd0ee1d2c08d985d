/*
 * Bundles one tag with its child tags, the recipes, notes and goods listed under it, a SortMode
 * list for each of those three kinds, and a string map. equals and hashCode cover all nine fields,
 * and clone copies shallowly. __write and __read move the fields across an IceInternal.BasicStream
 * in one fixed order, passing the nested Tag to its own methods and each list to its matching
 * ListHelper. Reading depends on __write's exact order, so the two methods must change together.
 */
package com.prirelor.beikeInterface3;

public class TagHomepage implements java.lang.Cloneable, java.io.Serializable
{
    public Tag tagInfo;

    /**
     * Child tags. TagListHelper.read always returns an ArrayList, which is empty when the stream
     * carried a count of zero.
     */
    public java.util.List<Tag> children;

    public java.util.List<Recipe> recipes;

    public java.util.List<Note> notes;

    public java.util.List<Goods> goods;

    /**
     * The three SortMode lists share one element type and one helper, so only their position in
     * the stream tells them apart.
     */
    public java.util.List<SortMode> recipeSortModes;

    public java.util.List<SortMode> noteSortModes;

    public java.util.List<SortMode> goodsSortModes;

    public java.util.Map<String, String> ext;

    public TagHomepage()
    {
    }

    public TagHomepage(Tag tagInfo, java.util.List<Tag> children, java.util.List<Recipe> recipes, java.util.List<Note> notes, java.util.List<Goods> goods, java.util.List<SortMode> recipeSortModes, java.util.List<SortMode> noteSortModes, java.util.List<SortMode> goodsSortModes, java.util.Map<String, String> ext)
    {
        this.tagInfo = tagInfo;
        this.children = children;
        this.recipes = recipes;
        this.notes = notes;
        this.goods = goods;
        this.recipeSortModes = recipeSortModes;
        this.noteSortModes = noteSortModes;
        this.goodsSortModes = goodsSortModes;
        this.ext = ext;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. A null or
     * non-TagHomepage argument returns false. Lists use List.equals, which is order-sensitive, so
     * two recipe lists holding the same recipes in a different order make the objects unequal.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        TagHomepage _r = null;
        try
        {
            _r = (TagHomepage)rhs;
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
     * Seeded with 5381 and the scoped type name, then the same nine fields that equals checks are
     * added in declaration order.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::TagHomepage");
        __h = IceInternal.HashUtil.hashAdd(__h, tagInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, children);
        __h = IceInternal.HashUtil.hashAdd(__h, recipes);
        __h = IceInternal.HashUtil.hashAdd(__h, notes);
        __h = IceInternal.HashUtil.hashAdd(__h, goods);
        __h = IceInternal.HashUtil.hashAdd(__h, recipeSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, noteSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, goodsSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Shallow: the clone shares tagInfo and every list and map with the original, so adding to
     * clone.recipes also changes this object's recipes.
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
     * tagInfo must be non-null, since its __write is called directly. A null children list is
     * written by TagListHelper as a zero count, so it reads back as an empty list rather than
     * null.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        tagInfo.__write(__os);
        TagListHelper.write(__os, children);
        RecipeListHelper.write(__os, recipes);
        NoteListHelper.write(__os, notes);
        GoodsListHelper.write(__os, goods);
        // Recipe, note and goods sort modes go out in that order. Swapping two of these lines
        // would silently swap the lists on the reading side, because they share a type.
        SortModeListHelper.write(__os, recipeSortModes);
        SortModeListHelper.write(__os, noteSortModes);
        SortModeListHelper.write(__os, goodsSortModes);
        StringMapHelper.write(__os, ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // A new Tag is always created, so tagInfo is non-null after a read even if it was null
        // before.
        tagInfo = new Tag();
        tagInfo.__read(__is);
        children = TagListHelper.read(__is);
        recipes = RecipeListHelper.read(__is);
        notes = NoteListHelper.read(__is);
        goods = GoodsListHelper.read(__is);
        recipeSortModes = SortModeListHelper.read(__is);
        noteSortModes = SortModeListHelper.read(__is);
        goodsSortModes = SortModeListHelper.read(__is);
        ext = StringMapHelper.read(__is);
    }

    /**
     * Identifies this class shape for java.io serialization streams.
     */
    public static final long serialVersionUID = -400419240L;
}
