/*
 * Pairs one Device with a list of Note records and carries both over an Ice stream. The device is
 * written and read first, then the notes through NoteListHelper, and both methods must keep that
 * order.
 */
package com.prirelor.beikeInterface3;

public class DeviceDetail implements Cloneable, java.io.Serializable
{
    public Device deviceInfo;

    public java.util.List<Note> notes;

    public DeviceDetail()
    {
    }

    /**
     * Keeps the given Device and list by reference rather than copying them.
     */
    public DeviceDetail(Device deviceInfo, java.util.List<Note> notes)
    {
        this.deviceInfo = deviceInfo;
        this.notes = notes;
    }

    /**
     * Uses the same null-safe rule as Device.equals: both null or both equal. The notes lists are
     * compared with List.equals, element by element.
     */
    public boolean
    equals(java.lang.Object rhs)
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
            if(deviceInfo != _r.deviceInfo && (deviceInfo == null || _r.deviceInfo == null || !deviceInfo.equals(_r.deviceInfo)))
            {
                return false;
            }
            if(notes != _r.notes && (notes == null || _r.notes == null || !notes.equals(_r.notes)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::DeviceDetail");
        __h = IceInternal.HashUtil.hashAdd(__h, deviceInfo);
        __h = IceInternal.HashUtil.hashAdd(__h, notes);
        return __h;
    }

    /**
     * Shallow: the copy shares deviceInfo and the notes list with the original.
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

    public void
    __write(IceInternal.BasicStream __os)
    {
        // deviceInfo must be non-null here, since its __write is called directly.
        deviceInfo.__write(__os);
        NoteListHelper.write(__os, notes);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // A fresh Device is built before reading, so any earlier deviceInfo is replaced, not
        // reused.
        deviceInfo = new Device();
        deviceInfo.__read(__is);
        notes = NoteListHelper.read(__is);
    }

    public static final long serialVersionUID = -1466156255L;
}
