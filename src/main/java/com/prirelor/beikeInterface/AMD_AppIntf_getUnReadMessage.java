/*
 * Ice servant calls ice_response with an UnReadMessage to complete an asynchronously dispatched
 * request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getUnReadMessage extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.UnReadMessage __ret);
}
