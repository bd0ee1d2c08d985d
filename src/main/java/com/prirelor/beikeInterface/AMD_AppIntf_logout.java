package com.prirelor.beikeInterface;

/**
 * Completion handle for logout; ice_response carries no value, only signals completion.
 */
public interface AMD_AppIntf_logout extends unnamed.AMDBase
{
    void ice_response();
}
