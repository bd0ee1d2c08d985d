/*
 * A mutable box for one Device, set through value by a callee.
 */
package com.prirelor.beikeInterface3;

public final class DeviceHolder
{
    public
    DeviceHolder()
    {
    }

    public
    DeviceHolder(Device value)
    {
        this.value = value;
    }

    public Device value;
}
