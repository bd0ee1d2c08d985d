/*
 * Ice servant calls ice_response with a Topic list to complete an asynchronously dispatched
 * request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getTopicList extends Ice.AMDCallback
{
    void ice_response(java.util.List<com.prirelor.beikeInterface.Topic> __ret);
}
