/*
 * Ice servant calls ice_response with a Material to complete an asynchronously dispatched
 * setMyShoppingCarState request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_setMyShoppingCarState extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Material __ret);
}
