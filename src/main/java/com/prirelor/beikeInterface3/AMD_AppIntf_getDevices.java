/*
 * Finishes an asynchronous getDevices call by replying with a Device list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getDevices extends Ice.AMDCallback
{
    void ice_response(List<Device> __ret);
}
