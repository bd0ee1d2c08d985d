package com.prirelor.beikeInterface;

/**
 * Completion handle for saveBakingProgram; ice_response only signals that the call finished.
 */
public interface AMD_AppIntf_saveBakingProgram extends unnamed.AMDBase
{
    void ice_response();
}
