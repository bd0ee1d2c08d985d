/*
 * Ice servant calls ice_response with a Material to complete an asynchronously dispatched
 * setMyMaterialState request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_setMyMaterialState extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Material __ret);
}
