/*
 * Async callback; the servant finishes by passing ice_response a LoginResult.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_loginByUserID extends AMDCallback
{
    void ice_response(LoginResult __ret);
}
