/*
 * A single mutable slot holding an ActionTemplate, so a method can hand a value back through an
 * argument.
 */
package com.prirelor.beikeInterface;

public final class ActionTemplateHolder
{
    public ActionTemplateHolder()
    {
    }

    public ActionTemplateHolder(ActionTemplate value)
    {
        this.value = value;
    }

    public ActionTemplate value;
}
