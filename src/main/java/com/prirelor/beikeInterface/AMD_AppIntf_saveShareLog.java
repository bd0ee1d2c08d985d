package com.prirelor.beikeInterface;

/**
 * Completion handle for saveShareLog; ice_response only signals that the call finished.
 */
public interface AMD_AppIntf_saveShareLog extends unnamed.AMDBase
{
    void ice_response();
}
