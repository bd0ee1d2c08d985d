/*
 * Finishes an asynchronous getDeviceDetailById call by replying with a DeviceDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getDeviceDetailById extends Ice.AMDCallback
{
    void ice_response(DeviceDetail __ret);
}
