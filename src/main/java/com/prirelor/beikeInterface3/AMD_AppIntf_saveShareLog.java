/*
 * Ice AMD callback whose ice_response completes without returning data.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveShareLog extends AMDCallback
{
    void ice_response();
}
