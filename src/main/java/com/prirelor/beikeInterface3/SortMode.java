package com.prirelor.beikeInterface3;

/**
 * Ice struct for one sort choice: a display name and the value sent back to the service. Written for
 * this project: two strings (SortModeListHelper checks 2 bytes per element), name before value as in
 * the older interface's SortMode.
 */
public class SortMode implements java.io.Serializable
{
    public String name;

    public String value;

    public SortMode()
    {
    }

    /**
     * Two instances are equal when name and value are both equal, with null matching only null;
     * hashCode must stay in step with this.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SortMode _r = null;
        if(rhs instanceof SortMode)
        {
            _r = (SortMode)rhs;
        }

        if(_r != null)
        {
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(value != _r.value && (value == null || _r.value == null || !value.equals(_r.value)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // The hash starts from 5381 and the type id, then adds name and value in that order; a
        // field added to equals must be added here too.
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::SortMode");
        __h = IceInternal.HashUtil.hashAdd(__h, name);
        __h = IceInternal.HashUtil.hashAdd(__h, value);
        return __h;
    }

    public void __write(IceInternal.BasicStream __os)
    {
        // Write order must match __read exactly: name first, then value.
        __os.writeString(name);
        __os.writeString(value);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        name = __is.readString();
        value = __is.readString();
    }

    public static final long serialVersionUID = 1L;
}
