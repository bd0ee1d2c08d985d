/*
 * Ice servant calls ice_response with a String to complete an asynchronously dispatched
 * updateAvatar request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_updateAvatar extends Ice.AMDCallback
{
    void ice_response(String __ret);
}
