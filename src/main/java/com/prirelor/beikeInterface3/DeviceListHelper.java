/*
 * Encodes a Device list as a size followed by each element's own encoding, and decodes it back
 * into a new ArrayList.
 */
package com.prirelor.beikeInterface3;

public final class DeviceListHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.List<Device> __v)
    {
        if(__v == null)
        {
            // A null list goes out as size zero and reads back as an empty list.
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.size());
            for(Device __elem : __v)
            {
                // Each element must be non-null, because its __write is called directly.
                __elem.__write(__os);
            }
        }
    }

    public static java.util.List<Device>
    read(IceInternal.BasicStream __is)
    {
        java.util.List<Device> __v;
        __v = new java.util.ArrayList<Device>();
        // 52 is the smallest encoded Device, so a count too large for the remaining bytes is
        // rejected before any element is built.
        final int __len0 = __is.readAndCheckSeqSize(52);
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            Device __elem;
            __elem = new Device();
            __elem.__read(__is);
            __v.add(__elem);
        }

        return __v;
    }
}
