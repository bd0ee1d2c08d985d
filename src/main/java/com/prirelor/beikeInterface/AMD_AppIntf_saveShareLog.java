/*
 * Completes an asynchronously dispatched saveShareLog request; ice_response carries no result
 * value at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveShareLog extends Ice.AMDCallback
{
    void ice_response();
}
