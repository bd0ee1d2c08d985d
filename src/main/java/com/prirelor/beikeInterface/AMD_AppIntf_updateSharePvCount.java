/*
 * Completes an asynchronously dispatched updateSharePvCount request; ice_response carries no
 * result value at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_updateSharePvCount extends Ice.AMDCallback
{
    void ice_response();
}
