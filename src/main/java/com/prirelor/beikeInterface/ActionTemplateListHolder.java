/*
 * A single mutable slot holding a list of ActionTemplate, so a method can hand a list back through
 * an argument.
 */
package com.prirelor.beikeInterface;

public final class ActionTemplateListHolder
{
    public ActionTemplateListHolder()
    {
    }

    public ActionTemplateListHolder(java.util.List<ActionTemplate> value)
    {
        this.value = value;
    }

    public java.util.List<ActionTemplate> value;
}
