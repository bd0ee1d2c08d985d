/*
 * Completes an asynchronously dispatched removeFans request; ice_response carries no result value
 * at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_removeFans extends Ice.AMDCallback
{
    void ice_response();
}
