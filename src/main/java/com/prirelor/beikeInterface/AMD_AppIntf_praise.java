/*
 * Completes an asynchronously dispatched praise request; ice_response carries no result value at
 * all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_praise extends Ice.AMDCallback
{
    void ice_response();
}
