/*
 * Mutable box whose public value field holds one Device, null by default.
 */
package com.prirelor.beikeInterface;

public final class DeviceHolder
{
    public DeviceHolder()
    {
    }

    public DeviceHolder(Device value)
    {
        this.value = value;
    }

    public Device value;
}
