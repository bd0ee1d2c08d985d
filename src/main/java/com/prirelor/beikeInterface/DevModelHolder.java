/*
 * Holds one DevModel in a public mutable field, null after the no-arg constructor.
 */
package com.prirelor.beikeInterface;

//设备型号
public final class DevModelHolder 
{
    public DevModel value;

    public DevModelHolder()
    {
    }

    public DevModelHolder(DevModel value)
    {
        this.value = value;
    }
}
