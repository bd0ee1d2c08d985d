/*
 * Ice servant calls ice_response with a Device to complete an asynchronously dispatched
 * setDeviceStateByUser request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_setDeviceStateByUser extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Device __ret);
}
