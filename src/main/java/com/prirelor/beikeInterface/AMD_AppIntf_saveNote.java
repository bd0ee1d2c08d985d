/*
 * Ice servant calls ice_response with the Note to complete an asynchronously dispatched saveNote
 * request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveNote extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Note __ret);
}
