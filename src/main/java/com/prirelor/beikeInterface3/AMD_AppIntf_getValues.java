/*
 * Ice async callback whose result is a String-to-String map.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.Map;

public interface AMD_AppIntf_getValues extends AMDCallback
{
    void ice_response(Map<String, String> __ret);
}
