/*
 * Completes an asynchronous Sign dispatch by handing ice_response its SignInfo result.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_Sign extends Ice.AMDCallback
{
    void ice_response(SignInfo __ret);
}
