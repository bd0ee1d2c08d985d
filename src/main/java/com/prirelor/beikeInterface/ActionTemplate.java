/*
 * Plain data record for one action template: an id and name, an integer action code, a bake flag,
 * three integer settings and a string map of extra values. __read and __write move the fields
 * through unnamed.DataStream in one fixed order, with the map handled by StringMapHelper, so the
 * two methods must stay in step. equals compares every field with null-safe checks, hashCode feeds
 * the same fields through HashUtil.a, and clone gives a shallow copy.
 */
package com.prirelor.beikeInterface;

public class ActionTemplate implements Cloneable, java.io.Serializable
{
    public String id;

    public String name;

    public int action;

    public boolean isBake;

    public int openTime;

    public int temperature;

    public int execCycle;

    public java.util.Map<String, String> ext;

    public ActionTemplate()
    {
    }

    public ActionTemplate(String id, String name, int action, boolean isBake, int openTime, int temperature, int execCycle, java.util.Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.action = action;
        this.isBake = isBake;
        this.openTime = openTime;
        this.temperature = temperature;
        this.execCycle = execCycle;
        this.ext = ext;
    }

    /**
     * Overwrites this instance in place, consuming fields in exactly the order __write emits them;
     * reordering either method alone breaks every round trip, because the stream carries no field
     * names.
     */
    public void __read(unnamed.DataStream __is)
    {
        this.id = __is.C();
        this.name = __is.C();
        this.action = __is.A();
        this.isBake = __is.y();
        this.openTime = __is.A();
        this.temperature = __is.A();
        this.execCycle = __is.A();
        // ext is replaced by whatever StringMapHelper.read returns, not merged into any map the
        // instance already held.
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * Emits id, name, the four integers with the flag between them, then ext, matching the
     * sequence __read expects.
     */
    public void __write(unnamed.DataStream __os)
    {
        __os.a(this.id);
        __os.a(this.name);
        __os.d(this.action);
        __os.c(this.isBake);
        __os.d(this.openTime);
        __os.d(this.temperature);
        __os.d(this.execCycle);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Object.clone copies field values only, so the copy shares the same ext map with the original
     * and a change to one map shows in both; the catch cannot run since the class implements
     * Cloneable.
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

    /**
     * Returns false for null or any non-ActionTemplate; instanceof lets a subclass instance
     * compare equal if all eight fields match.
     */
    @Override
    public boolean equals(Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        ActionTemplate _r = null;
        if(rhs instanceof ActionTemplate)
        {
            _r = (ActionTemplate)rhs;
        }

        if(_r != null)
        {
            {
                // The reference test first covers both-null and same-object cases; after it, a
                // single null on either side means unequal.
                if(this.id != _r.id)
                {
                    if(this.id == null || _r.id == null || !this.id.equals(_r.id))
                    {
                        return false;
                    }
                }
            }
            {
                if(this.name != _r.name)
                {
                    if(this.name == null || _r.name == null || !this.name.equals(_r.name))
                    {
                        return false;
                    }
                }
            }
            if(this.action != _r.action)
            {
                return false;
            }
            if(this.isBake != _r.isBake)
            {
                return false;
            }
            if(this.openTime != _r.openTime)
            {
                return false;
            }
            if(this.temperature != _r.temperature)
            {
                return false;
            }
            if(this.execCycle != _r.execCycle)
            {
                return false;
            }
            {
                // ext is compared with Map.equals, so two maps with the same entries match
                // regardless of insertion order.
                if(this.ext != _r.ext)
                {
                    if(this.ext == null || _r.ext == null || !this.ext.equals(_r.ext))
                    {
                        return false;
                    }
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Starts from 5381, passes the type id string through HashUtil.a, then each field in
     * declaration order, so changing the field order or the type id string changes every hash
     * value.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.HashUtil.a(__h, "::beikeInterface::ActionTemplate");
        __h = unnamed.HashUtil.a(__h, this.id);
        __h = unnamed.HashUtil.a(__h, this.name);
        __h = unnamed.HashUtil.a(__h, this.action);
        __h = unnamed.HashUtil.a(__h, this.isBake);
        __h = unnamed.HashUtil.a(__h, this.openTime);
        __h = unnamed.HashUtil.a(__h, this.temperature);
        __h = unnamed.HashUtil.a(__h, this.execCycle);
        __h = unnamed.HashUtil.a(__h, this.ext);
        return __h;
    }

    /**
     * Changing this value makes Java-serialized instances written with the old value fail to
     * deserialize.
     */
    public static final long serialVersionUID = -1782858132L;
}
