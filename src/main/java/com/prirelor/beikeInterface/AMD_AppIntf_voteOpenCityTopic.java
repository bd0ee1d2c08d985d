/*
 * Ice servant calls ice_response with a Topic to complete an asynchronously dispatched
 * voteOpenCityTopic request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_voteOpenCityTopic extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Topic __ret);
}
