/*
 * Describes a client device and app install as seven public string fields. equals compares the
 * fields with null-aware checks, hashCode folds them into one int, and clone copies them. __write
 * and __read move the fields over an IceInternal.BasicStream in declaration order, so the two
 * methods must list the fields identically.
 */
package com.prirelor.beikeInterface3;

public class Term implements java.lang.Cloneable, java.io.Serializable
{
    public String uuid;

    public String model;

    public String mobileNo;

    public String resolution;

    public String platform;

    public String osVer;

    public String appVer;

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
     * A null or non-Term argument returns false, because the failed cast leaves _r null. Each
     * string passes when both sides are the same reference, including both null. It fails when
     * exactly one side is null, and otherwise uses String.equals. For example, uuid "x" against
     * "x" passes, while osVer null against "14" returns false.
     */
    public boolean
    equals(java.lang.Object rhs)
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
            if(uuid != _r.uuid)
            {
                if(uuid == null || _r.uuid == null || !uuid.equals(_r.uuid))
                {
                    return false;
                }
            }
            if(model != _r.model)
            {
                if(model == null || _r.model == null || !model.equals(_r.model))
                {
                    return false;
                }
            }
            if(mobileNo != _r.mobileNo)
            {
                if(mobileNo == null || _r.mobileNo == null || !mobileNo.equals(_r.mobileNo))
                {
                    return false;
                }
            }
            if(resolution != _r.resolution)
            {
                if(resolution == null || _r.resolution == null || !resolution.equals(_r.resolution))
                {
                    return false;
                }
            }
            if(platform != _r.platform)
            {
                if(platform == null || _r.platform == null || !platform.equals(_r.platform))
                {
                    return false;
                }
            }
            if(osVer != _r.osVer)
            {
                if(osVer == null || _r.osVer == null || !osVer.equals(_r.osVer))
                {
                    return false;
                }
            }
            if(appVer != _r.appVer)
            {
                if(appVer == null || _r.appVer == null || !appVer.equals(_r.appVer))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Seeded with 5381 and the scoped type name, then all seven fields that equals compares are
     * added in declaration order.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::Term");
        __h = IceInternal.HashUtil.hashAdd(__h, uuid);
        __h = IceInternal.HashUtil.hashAdd(__h, model);
        __h = IceInternal.HashUtil.hashAdd(__h, mobileNo);
        __h = IceInternal.HashUtil.hashAdd(__h, resolution);
        __h = IceInternal.HashUtil.hashAdd(__h, platform);
        __h = IceInternal.HashUtil.hashAdd(__h, osVer);
        __h = IceInternal.HashUtil.hashAdd(__h, appVer);
        return __h;
    }

    /**
     * Every field is an immutable String, so the shallow copy from Object.clone acts as an
     * independent copy: reassigning a field on one object never affects the other.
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
     * Field order is the wire layout; __read must consume the same seven strings in this same
     * sequence.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(uuid);
        __os.writeString(model);
        __os.writeString(mobileNo);
        __os.writeString(resolution);
        __os.writeString(platform);
        __os.writeString(osVer);
        __os.writeString(appVer);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // Each field is replaced with a freshly read string, in the order __write emitted them.
        uuid = __is.readString();
        model = __is.readString();
        mobileNo = __is.readString();
        resolution = __is.readString();
        platform = __is.readString();
        osVer = __is.readString();
        appVer = __is.readString();
    }

    /**
     * Identifies this class shape for java.io serialization streams.
     */
    public static final long serialVersionUID = -258433605L;
}
