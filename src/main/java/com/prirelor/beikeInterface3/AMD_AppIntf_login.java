/*
 * Ice async-dispatch callback delivering a LoginResult via ice_response.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_login extends AMDCallback
{
    void ice_response(LoginResult __ret);
}
