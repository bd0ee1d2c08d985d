/*
 * Ice servant calls ice_response with the User to complete an asynchronously dispatched saveUser
 * request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveUser extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.User __ret);
}
