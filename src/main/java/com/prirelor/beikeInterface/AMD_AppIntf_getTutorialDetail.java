/*
 * Ice servant calls ice_response with a TutorialDetail to complete an asynchronously dispatched
 * getTutorialDetail request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getTutorialDetail extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.TutorialDetail __ret);
}
