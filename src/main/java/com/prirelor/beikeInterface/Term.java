/*
 * Holds seven strings, uuid, model, mobileNo, resolution, platform, osVer and appVer, and moves
 * them in and out in that order. __read and __write must keep the same sequence. equals and
 * hashCode cover all seven fields. clone makes a shallow copy, which is enough here because
 * strings are immutable.
 */
package com.prirelor.beikeInterface;

public class Term implements java.io.Serializable, Cloneable
{
    public Term()
    {
    }

    public Term(String uuid, String model, String mobileNo, String resolution, String platform, String osVer, String appVer)
    {
        this.uuid = uuid;
        this.model = model;
        this.mobileNo = mobileNo;
        this.resolution = resolution;
        this.platform = platform;
        this.osVer = osVer;
        this.appVer = appVer;
    }

    /**
     * Each field is overwritten in the order listed, so one misplaced line shifts values into the
     * wrong fields. For example, swapping the osVer and appVer reads puts each of those values in
     * the other's field.
     */
    public void __read(unnamed.hh __is)
    {
        this.uuid = __is.C();
        this.model = __is.C();
        this.mobileNo = __is.C();
        this.resolution = __is.C();
        this.platform = __is.C();
        this.osVer = __is.C();
        this.appVer = __is.C();
    }

    public void __write(unnamed.hh __os)
    {
        __os.a(this.uuid);
        __os.a(this.model);
        __os.a(this.mobileNo);
        __os.a(this.resolution);
        __os.a(this.platform);
        __os.a(this.osVer);
        __os.a(this.appVer);
    }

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
     * A field matches when both references are the same, including both null, or when equals
     * holds. A null argument casts to null and returns false, and an object of another class fails
     * the cast and returns false.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        Term _r = null;
        try
        {
            _r = (Term)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(uuid != _r.uuid && (uuid == null || _r.uuid == null || !uuid.equals(_r.uuid)))
            {
                return false;
            }
            if(model != _r.model && (model == null || _r.model == null || !model.equals(_r.model)))
            {
                return false;
            }
            if(mobileNo != _r.mobileNo && (mobileNo == null || _r.mobileNo == null || !mobileNo.equals(_r.mobileNo)))
            {
                return false;
            }
            if(resolution != _r.resolution && (resolution == null || _r.resolution == null || !resolution.equals(_r.resolution)))
            {
                return false;
            }
            if(platform != _r.platform && (platform == null || _r.platform == null || !platform.equals(_r.platform)))
            {
                return false;
            }
            if(osVer != _r.osVer && (osVer == null || _r.osVer == null || !osVer.equals(_r.osVer)))
            {
                return false;
            }
            if(appVer != _r.appVer && (appVer == null || _r.appVer == null || !appVer.equals(_r.appVer)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds the running value with 5381 and the scoped type name before adding the fields, in the
     * same order equals checks them.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::Term");
        __h = unnamed.jr.a(__h, uuid);
        __h = unnamed.jr.a(__h, model);
        __h = unnamed.jr.a(__h, mobileNo);
        __h = unnamed.jr.a(__h, resolution);
        __h = unnamed.jr.a(__h, platform);
        __h = unnamed.jr.a(__h, osVer);
        __h = unnamed.jr.a(__h, appVer);
        return __h;
    }

    public String uuid;

    public String model;

    public String mobileNo;

    public String resolution;

    public String platform;

    public String osVer;

    public String appVer;

    /**
     * Fixed so that Java serialization of Term stays readable; changing it makes earlier
     * serialized Term data fail to deserialize.
     */
    public static final long serialVersionUID = -1617549720L;

}
