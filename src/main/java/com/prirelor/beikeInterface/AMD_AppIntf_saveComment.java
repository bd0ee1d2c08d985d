/*
 * Ice servant calls ice_response with the Comment to complete an asynchronously dispatched
 * saveComment request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveComment extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Comment __ret);
}
