/*
 * Ice servant calls ice_response with a User to complete an asynchronously dispatched getUserByID
 * request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getUserByID extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.User __ret);
}
