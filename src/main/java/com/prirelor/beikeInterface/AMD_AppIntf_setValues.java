/*
 * Completes an asynchronously dispatched setValues request; ice_response carries no result value
 * at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_setValues extends Ice.AMDCallback
{
    void ice_response();
}
