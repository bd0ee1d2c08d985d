/*
 * Ice async-dispatch callback delivering a single UnReadMessage result.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getUnReadMessage extends AMDCallback
{
    void ice_response(UnReadMessage __ret);
}
