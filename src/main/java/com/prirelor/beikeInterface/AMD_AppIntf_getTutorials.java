/*
 * Ice servant calls ice_response with a Tutorial list to complete an asynchronously dispatched
 * getTutorials request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getTutorials extends Ice.AMDCallback
{
    void ice_response(java.util.List<com.prirelor.beikeInterface.Tutorial> __ret);
}
