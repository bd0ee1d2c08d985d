/*
 * Finishes an asynchronous getDeviceDetail4Share call by replying with a DeviceDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getDeviceDetail4Share extends Ice.AMDCallback
{
    void ice_response(DeviceDetail __ret);
}
