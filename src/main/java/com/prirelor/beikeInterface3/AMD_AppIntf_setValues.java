package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

/**
 * Async-dispatch callback; ice_response carries no result and just completes.
 */
public interface AMD_AppIntf_setValues extends AMDCallback
{
    void ice_response();
}
