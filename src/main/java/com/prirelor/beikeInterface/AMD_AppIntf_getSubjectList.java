/*
 * Ice servant calls ice_response with the subject list to complete an asynchronously dispatched
 * request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getSubjectList extends Ice.AMDCallback
{
    void ice_response(java.util.List<com.prirelor.beikeInterface.Subject> __ret);
}
