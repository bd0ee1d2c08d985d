/*
 * Ice servant calls ice_response with a LoginResult to complete an asynchronously dispatched
 * saveTourists request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveTourists extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.LoginResult __ret);
}
