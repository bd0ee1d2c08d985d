package com.prirelor.beikeInterface;

/**
 * Completion handle for saveLetter; ice_response only signals that the call finished.
 */
public interface AMD_AppIntf_saveLetter extends unnamed.AMDBase
{
    void ice_response();
}
