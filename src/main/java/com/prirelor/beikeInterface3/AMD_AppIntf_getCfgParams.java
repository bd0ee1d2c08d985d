/*
 * Finishes an asynchronous getCfgParams call by replying with a String-to-String map.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.Map;

public interface AMD_AppIntf_getCfgParams extends Ice.AMDCallback
{
    void ice_response(java.util.Map<String, String> __ret);
}
