/*
 * Ice AMD callback; ice_response sends back a single boolean.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_isBindMobile extends AMDCallback
{
    void ice_response(boolean __ret);
}
