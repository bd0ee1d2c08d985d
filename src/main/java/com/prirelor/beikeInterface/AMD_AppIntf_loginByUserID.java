/*
 * Ice servant calls ice_response with a LoginResult to complete an asynchronously dispatched
 * loginByUserID request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_loginByUserID extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.LoginResult __ret);
}
