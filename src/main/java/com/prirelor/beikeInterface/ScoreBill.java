/*
 * Holds one bill record of an id, an int score and three further strings, and moves it through a
 * stream. __write emits the five fields in declared order, and __read assigns them back in that
 * same order, so the two methods must always change together. equals and hashCode cover all five
 * fields, and clone gives a field-by-field copy.
 */
package com.prirelor.beikeInterface;

public class ScoreBill implements java.io.Serializable, Cloneable
{
    public
    ScoreBill()
    {
    }

    public
    ScoreBill(String id, int score, String desc, String type, String billDt)
    {
        this.id = id;
        this.score = score;
        this.desc = desc;
        this.type = type;
        this.billDt = billDt;
    }

    public void
    __read(unnamed.hh __is)
    {
        // The order here must match __write position for position. Swapping two string fields
        // would still read, but would put each value into the wrong field.
        id = __is.C();
        score = __is.A();
        desc = __is.C();
        type = __is.C();
        billDt = __is.C();
    }

    public void
    __write(unnamed.hh __os)
    {
        __os.a(id);
        __os.d(score);
        __os.a(desc);
        __os.a(type);
        __os.a(billDt);
    }

    public Object
    clone()
    {
        Object o = null;
        try
        {
            // Object.clone copies each field value. Because every reference field is an immutable
            // String, the copy is fully independent. The catch cannot run, since the class
            // implements Cloneable.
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
        ScoreBill _r = null;
        if(rhs instanceof ScoreBill)
        {
            _r = (ScoreBill)rhs;
        }

        if(_r != null)
        {
            // A reference field matches when both sides are the same reference, which includes
            // both being null, or when both are non-null and equal. A null against a non-null is a
            // mismatch.
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(score != _r.score)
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
            if(billDt != _r.billDt && (billDt == null || _r.billDt == null || !billDt.equals(_r.billDt)))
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
            // The type-name string goes in first, then each field in the same order that equals
            // checks them.
            __h = unnamed.jr.a(__h, "::beikeInterface::ScoreBill");
            __h = unnamed.jr.a(__h, id);
            __h = unnamed.jr.a(__h, score);
            __h = unnamed.jr.a(__h, desc);
            __h = unnamed.jr.a(__h, type);
            __h = unnamed.jr.a(__h, billDt);
        return __h;
    }

    /**
     * Java serialization checks this value when reading, so changing it makes previously
     * serialized ScoreBill data unreadable.
     */
    public static final long serialVersionUID = -1305617891L;

    public String id;

    public int score;

    public String desc;

    public String type;

    public String billDt;
}
