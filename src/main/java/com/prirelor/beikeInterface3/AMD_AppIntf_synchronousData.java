package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

/**
 * Asynchronous callback returning a LoginResult via ice_response.
 */
public interface AMD_AppIntf_synchronousData extends AMDCallback
{
    void ice_response(LoginResult __ret);
}
