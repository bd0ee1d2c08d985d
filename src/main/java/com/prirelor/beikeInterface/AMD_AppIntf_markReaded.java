/*
 * Completes an asynchronously dispatched markReaded request; ice_response carries no result value
 * at all.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_markReaded extends Ice.AMDCallback
{
    void ice_response();
}
