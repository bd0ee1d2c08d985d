/*
 * Completes an asynchronously dispatched reportNote request; ice_response carries no result value
 * at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_reportNote extends Ice.AMDCallback
{
    void ice_response();
}
