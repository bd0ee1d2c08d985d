/*
 * Completes an asynchronously dispatched saveLetter request; ice_response carries no result value
 * at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveLetter extends Ice.AMDCallback
{
    void ice_response();
}
