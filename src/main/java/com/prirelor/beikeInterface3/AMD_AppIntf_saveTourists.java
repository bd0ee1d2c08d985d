/*
 * Ice async-dispatch callback; ice_response replies with a LoginResult value.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveTourists extends AMDCallback
{
    void ice_response(LoginResult __ret);
}
