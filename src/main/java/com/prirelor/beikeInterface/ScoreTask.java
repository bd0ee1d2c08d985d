/*
 * Holds a task record of four strings and moves it through a stream. __write emits id, name, desc
 * and type in that order, and __read assigns them back in the same order, so the two must change
 * together. equals and hashCode cover all four fields, and clone returns a field-by-field copy.
 */
package com.prirelor.beikeInterface;

public class ScoreTask implements java.io.Serializable, Cloneable
{
    public
    ScoreTask()
    {
    }

    public
    ScoreTask(String id, String name, String desc, String type)
    {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.type = type;
    }

    public void
    __read(unnamed.hh __is)
    {
        // The order must match __write. Since all four fields are strings, a mismatch would not
        // fail; it would just put values in the wrong fields.
        id = __is.C();
        name = __is.C();
        desc = __is.C();
        type = __is.C();
    }

    public void
    __write(unnamed.hh __os)
    {
        __os.a(id);
        __os.a(name);
        __os.a(desc);
        __os.a(type);
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            // Object.clone copies each reference. Because all fields are immutable Strings, the
            // copy behaves as fully independent. The catch cannot run, since the class implements
            // Cloneable.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    @Override
    public boolean equals(Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        ScoreTask _r = null;
        if(rhs instanceof ScoreTask)
        {
            _r = (ScoreTask)rhs;
        }

        if(_r != null)
        {
            // A field matches when both sides are the same reference, both null included, or when
            // both are non-null and equal. A null on one side only is a mismatch.
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc)))
            {
                return false;
            }
            if(type != _r.type && (type == null || _r.type == null || !type.equals(_r.type)))
            {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        int __h = 5381;
            // The type-name string is mixed in first, then the four fields in the order equals
            // uses.
            __h = unnamed.jr.a(__h, "::beikeInterface::ScoreTask");
            __h = unnamed.jr.a(__h, id);
            __h = unnamed.jr.a(__h, name);
            __h = unnamed.jr.a(__h, desc);
            __h = unnamed.jr.a(__h, type);
        return __h;
    }

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized ScoreTask data unreadable.
     */
    public static final long serialVersionUID = 19478088L;

    public String id;

    public String name;

    public String desc;

    public String type;
}
