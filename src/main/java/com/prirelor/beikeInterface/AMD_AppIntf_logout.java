/*
 * Completes an asynchronously dispatched logout request; ice_response carries no result value at
 * all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_logout extends Ice.AMDCallback
{
    void ice_response();
}
