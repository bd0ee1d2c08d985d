package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

/**
 * Ice async-dispatch callback; ice_response sends back a String result.
 */
public interface AMD_AppIntf_updateAvatar extends AMDCallback
{
    void ice_response(String __ret);
}
