/*
 * Ice servant calls ice_response with a Topic to complete an asynchronously dispatched
 * getTopicByID request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getTopicByID extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Topic __ret);
}
