/*
 * Mutable box whose public value field holds a list of Device, null by default, with no copying.
 */
package com.prirelor.beikeInterface;

public final class DeviceListHolder
{
    public DeviceListHolder()
    {
    }

    public DeviceListHolder(java.util.List<com.prirelor.beikeInterface.Device> value)
    {
        this.value = value;
    }

    public java.util.List<com.prirelor.beikeInterface.Device> value;
}
