/*
 * Bundles one Device with its Tutorial and Note lists, and converts the bundle to and from an
 * unnamed.hh object. __read fills the fields in a fixed order, and __write emits them in that same
 * order, so the two methods must change together. The Device handles its own data, while
 * TutorialListHelper and NoteListHelper handle the two lists.
 */
package com.prirelor.beikeInterface;

public class DeviceDetail implements java.io.Serializable, Cloneable
{
    public com.prirelor.beikeInterface.Device deviceInfo;

    public java.util.List<com.prirelor.beikeInterface.Tutorial> tutorials;

    public java.util.List<com.prirelor.beikeInterface.Note> notes;

    /**
     * Leaves all three fields null, so deviceInfo must be assigned before __write is called.
     */
    public DeviceDetail()
    {
    }

    /**
     * Stores the given references without copying, so the caller's lists stay shared with this
     * object.
     */
    public DeviceDetail(
        com.prirelor.beikeInterface.Device deviceInfo,
        java.util.List<com.prirelor.beikeInterface.Tutorial> tutorials,
        java.util.List<com.prirelor.beikeInterface.Note> notes)
    {
        this.deviceInfo = deviceInfo;
        this.tutorials = tutorials;
        this.notes = notes;
    }

    public void __read(unnamed.hh __is)
    {
        // A fresh Device is created before reading, so deviceInfo is non-null once __read returns.
        deviceInfo = new com.prirelor.beikeInterface.Device();
        deviceInfo.__read(__is);
        tutorials = com.prirelor.beikeInterface.TutorialListHelper.read(__is);
        notes = com.prirelor.beikeInterface.NoteListHelper.read(__is);
    }

    public void __write(unnamed.hh __os)
    {
        // deviceInfo is dereferenced directly and must be set, while a null list is handled by its
        // helper.
        deviceInfo.__write(__os);
        com.prirelor.beikeInterface.TutorialListHelper.write(__os, tutorials);
        com.prirelor.beikeInterface.NoteListHelper.write(__os, notes);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // Object.clone makes a shallow copy, so the clone shares the same Device and list
            // objects.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        DeviceDetail _r = null;
        if(rhs instanceof DeviceDetail)
        {
            _r = (DeviceDetail)rhs;
        }

        if(_r != null)
        {
            // Identical references, including both null, pass this check. Otherwise a null on
            // either side or a failed equals returns false, and List.equals compares elements in
            // order.
            if(deviceInfo != _r.deviceInfo)
            {
                if(deviceInfo == null || _r.deviceInfo == null || !deviceInfo.equals(_r.deviceInfo))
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
            if(notes != _r.notes)
            {
                if(notes == null || _r.notes == null || !notes.equals(_r.notes))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // Starts from the seed 5381 and feeds a type-name string, then each field in the order
        // equals checks them. Each unnamed.jr.a call takes the running value and returns the next.
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::DeviceDetail");
        __h = unnamed.jr.a(__h, deviceInfo);
        __h = unnamed.jr.a(__h, tutorials);
        __h = unnamed.jr.a(__h, notes);
        return __h;
    }

    /**
     * Pins the Java serialization identity, so changing it breaks reading instances that were
     * serialized earlier.
     */
    public static final long serialVersionUID = -1256766742L;
}
