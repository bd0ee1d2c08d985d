package com.prirelor.beikeInterface;

/**
 * Completion handle for updateSharePvCount; ice_response only signals that the call finished.
 */
public interface AMD_AppIntf_updateSharePvCount extends unnamed.AMDBase
{
    void ice_response();
}
