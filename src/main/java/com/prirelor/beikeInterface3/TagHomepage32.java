/*
 * Holds a tag page with the tag, its child tags, recipes, notes, tutorials, products, a SortMode
 * list each for recipes, notes and products, and a string map. equals and hashCode cover all ten
 * fields in declaration order, and clone is a shallow copy. __write and __read move the fields
 * over an IceInternal.BasicStream, delegating the nested Tag to its own methods and each list to a
 * ListHelper. Products are handled by ProductListHelper, so this layout cannot be read as a
 * TagHomepage31 stream, even though both have ten fields.
 */
package com.prirelor.beikeInterface3;

public class TagHomepage32 implements java.lang.Cloneable, java.io.Serializable
{
    public Tag tagInfo;

    public java.util.List<Tag> children;

    public java.util.List<Recipe> recipes;

    public java.util.List<Note> notes;

    /**
     * A second Note list beside notes; only its place directly after notes in the stream
     * distinguishes it.
     */
    public java.util.List<Note> tutorials;

    public java.util.List<Product> products;

    public java.util.List<SortMode> recipeSortModes;

    public java.util.List<SortMode> noteSortModes;

    /**
     * Sort modes for the products list, written last of the three SortMode lists.
     */
    public java.util.List<SortMode> productSortModes;

    public java.util.Map<String, String> ext;

    public TagHomepage32()
    {
    }

    public TagHomepage32(Tag tagInfo, java.util.List<Tag> children, java.util.List<Recipe> recipes, java.util.List<Note> notes, java.util.List<Note> tutorials, java.util.List<Product> products, java.util.List<SortMode> recipeSortModes, java.util.List<SortMode> noteSortModes, java.util.List<SortMode> productSortModes, java.util.Map<String, String> ext)
    {
        this.tagInfo = tagInfo;
        this.children = children;
        this.recipes = recipes;
        this.notes = notes;
        this.tutorials = tutorials;
        this.products = products;
        this.recipeSortModes = recipeSortModes;
        this.noteSortModes = noteSortModes;
        this.productSortModes = productSortModes;
        this.ext = ext;
    }

    /**
     * A null or non-TagHomepage32 argument returns false. Each field passes if both sides hold the
     * same reference, fails if exactly one is null, and otherwise uses that field's equals. For
     * example, equal tags but products lists of sizes 2 and 3 return false at the products check.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        TagHomepage32 _r = null;
        try
        {
            _r = (TagHomepage32)rhs;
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
            if(products != _r.products)
            {
                if(products == null || _r.products == null || !products.equals(_r.products))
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
            if(productSortModes != _r.productSortModes)
            {
                if(productSortModes == null || _r.productSortModes == null || !productSortModes.equals(_r.productSortModes))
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
     * Starts at 5381, mixes in this type's scoped name, then adds the same ten fields that equals
     * checks, in declaration order; changing the order changes every hash.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::TagHomepage32");
        __h = IceInternal.HashUtil.hashAdd(__h, tagInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, children);
        __h = IceInternal.HashUtil.hashAdd(__h, recipes);
        __h = IceInternal.HashUtil.hashAdd(__h, notes);
        __h = IceInternal.HashUtil.hashAdd(__h, tutorials);
        __h = IceInternal.HashUtil.hashAdd(__h, products);
        __h = IceInternal.HashUtil.hashAdd(__h, recipeSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, noteSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, productSortModes);
        __h = IceInternal.HashUtil.hashAdd(__h, ext);
        return __h;
    }

    /**
     * Shallow copy via Object.clone: tagInfo, every list and ext are shared with the original, so
     * editing a list through the clone also edits this object.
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
     * tagInfo must be non-null before writing, since its __write is called on it. Field order here
     * is the exact layout __read consumes.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        tagInfo.__write(__os);
        TagListHelper.write(__os, children);
        RecipeListHelper.write(__os, recipes);
        NoteListHelper.write(__os, notes);
        NoteListHelper.write(__os, tutorials);
        ProductListHelper.write(__os, products);
        // Three lists of the same type in a row; swapping any two lines here, or in __read alone,
        // would silently exchange their contents after a round trip.
        SortModeListHelper.write(__os, recipeSortModes);
        SortModeListHelper.write(__os, noteSortModes);
        SortModeListHelper.write(__os, productSortModes);
        StringMapHelper.write(__os, ext);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // A fresh Tag is built each time, so tagInfo is non-null once a read completes.
        tagInfo = new Tag();
        tagInfo.__read(__is);
        children = TagListHelper.read(__is);
        recipes = RecipeListHelper.read(__is);
        notes = NoteListHelper.read(__is);
        tutorials = NoteListHelper.read(__is);
        products = ProductListHelper.read(__is);
        recipeSortModes = SortModeListHelper.read(__is);
        noteSortModes = SortModeListHelper.read(__is);
        productSortModes = SortModeListHelper.read(__is);
        ext = StringMapHelper.read(__is);
    }

    /**
     * Identifies this class shape for java.io serialization streams.
     */
    public static final long serialVersionUID = 1532154482L;
}
