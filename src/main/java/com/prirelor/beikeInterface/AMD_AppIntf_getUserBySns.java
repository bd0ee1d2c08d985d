/*
 * Ice servant calls ice_response with a LoginResult to complete an asynchronously dispatched
 * getUserBySns request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getUserBySns extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.LoginResult __ret);
}
