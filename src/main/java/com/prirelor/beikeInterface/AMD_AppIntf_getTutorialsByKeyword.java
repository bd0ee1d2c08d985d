/*
 * Ice servant calls ice_response with a Tutorial list to complete an asynchronously dispatched
 * keyword search.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getTutorialsByKeyword extends Ice.AMDCallback
{
    void ice_response(java.util.List<com.prirelor.beikeInterface.Tutorial> __ret);
}
