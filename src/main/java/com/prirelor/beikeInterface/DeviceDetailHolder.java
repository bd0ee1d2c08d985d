/*
 * Mutable box whose public value field holds one DeviceDetail, null by default.
 */
package com.prirelor.beikeInterface;

public final class DeviceDetailHolder
{
    public DeviceDetailHolder()
    {
    }

    public DeviceDetailHolder(DeviceDetail value)
    {
        this.value = value;
    }

    public DeviceDetail value;
}
