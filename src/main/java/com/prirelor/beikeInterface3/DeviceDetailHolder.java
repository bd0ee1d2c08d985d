/*
 * A mutable box for one DeviceDetail; a callee can set value and the caller reads it back.
 */
package com.prirelor.beikeInterface3;

public final class DeviceDetailHolder
{
    public
    DeviceDetailHolder()
    {
    }

    public
    DeviceDetailHolder(DeviceDetail value)
    {
        this.value = value;
    }

    public DeviceDetail value;
}
