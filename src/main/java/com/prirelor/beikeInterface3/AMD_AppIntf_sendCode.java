/*
 * Ice AMD callback; ice_response returns one String to the caller.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_sendCode extends AMDCallback
{
    void ice_response(String __ret);
}
