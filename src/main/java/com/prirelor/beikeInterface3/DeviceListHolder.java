/*
 * A mutable box for a Device list, replaceable through value by a callee.
 */
package com.prirelor.beikeInterface3;

public final class DeviceListHolder
{
    public
    DeviceListHolder()
    {
    }

    public
    DeviceListHolder(java.util.List<Device> value)
    {
        this.value = value;
    }

    public java.util.List<Device> value;
}
