/*
 * Ice servant calls ice_response with a string map to complete an asynchronously dispatched
 * getValues request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getValues extends Ice.AMDCallback
{
    void ice_response(java.util.Map<String, String> __ret);
}
