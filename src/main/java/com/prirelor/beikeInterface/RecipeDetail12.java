/*
 * Groups a Recipe with three lists (Step, Tutorial and Comment12) and encodes the recipe first,
 * then each list through its own list helper. __read replaces recipeinfo with a new Recipe and
 * each list with whatever its helper returns. Comment12ListHelper writes a null comments list as
 * count 0. equals compares all four fields, lists element by element, and clone is shallow.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.List;

import unnamed.hi;
import unnamed.js;

public class RecipeDetail12 implements Serializable, Cloneable
{
    public Recipe recipeinfo;

    public List<Step> steps;

    public List<Tutorial> tutorials;

    public List<Comment12> comments;

    public RecipeDetail12()
    {
    }

    public RecipeDetail12(final Recipe recipeinfo, final List<Step> steps,
            final List<Tutorial> tutorials, final List<Comment12> comments)
    {
        this.recipeinfo = recipeinfo;
        this.steps = steps;
        this.tutorials = tutorials;
        this.comments = comments;
    }

    /**
     * The order (recipe, steps, tutorials, comments) must mirror __write; swapping two list reads
     * would decode one list's data as the other's.
     */
    public void __read(hi __is)
    {
        this.recipeinfo = new Recipe();
        this.recipeinfo.__read(__is);
        this.steps = StepListHelper.read(__is);
        this.tutorials = TutorialListHelper.read(__is);
        this.comments = Comment12ListHelper.read(__is);
    }

    /**
     * recipeinfo must be set before writing, since its __write is called on it directly.
     */
    public void __write(hi __os)
    {
        this.recipeinfo.__write(__os);
        StepListHelper.write(__os, this.steps);
        TutorialListHelper.write(__os, this.tutorials);
        Comment12ListHelper.write(__os, this.comments);
    }

    /**
     * The clone shares the same Recipe and all three lists with the original.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (final CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * List.equals is order-sensitive, so two details holding the same steps in a different order
     * are not equal.
     */
    public boolean equals(final Object rhsObj)
    {
        if (this == rhsObj)
            return true;
        RecipeDetail12 rhs = null;
        if (rhsObj instanceof RecipeDetail12)
            rhs = (RecipeDetail12) rhsObj;
        else
            return false;
        return (this.recipeinfo == rhs.recipeinfo || (this.recipeinfo != null && rhs.recipeinfo != null && this.recipeinfo.equals(rhs.recipeinfo)))
                && (this.steps == rhs.steps || (this.steps != null && rhs.steps != null && this.steps.equals(rhs.steps)))
                && (this.tutorials == rhs.tutorials || (this.tutorials != null && rhs.tutorials != null && this.tutorials.equals(rhs.tutorials)))
                && (this.comments == rhs.comments || (this.comments != null && rhs.comments != null && this.comments.equals(rhs.comments)));
    }

    /**
     * Folds the type-id string and then the four fields through js.a in the order equals compares
     * them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = js.a(__h, "::beikeInterface::RecipeDetail12");
        __h = js.a(__h, this.recipeinfo);
        __h = js.a(__h, this.steps);
        __h = js.a(__h, this.tutorials);
        __h = js.a(__h, this.comments);
        return __h;
    }

    /**
     * Fixed serialization version id for RecipeDetail12.
     */
    public static final long serialVersionUID = -1299112212L;
}
