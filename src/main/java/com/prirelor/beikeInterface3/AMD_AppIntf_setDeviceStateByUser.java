/*
 * Asynchronous-dispatch callback delivering a single Device through ice_response.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_setDeviceStateByUser extends AMDCallback
{
    void ice_response(Device __ret);
}
