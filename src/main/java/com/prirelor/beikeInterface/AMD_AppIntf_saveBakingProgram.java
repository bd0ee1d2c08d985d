/*
 * Completes an asynchronously dispatched saveBakingProgram request; ice_response carries no result
 * value at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveBakingProgram extends Ice.AMDCallback
{
    void ice_response();
}
