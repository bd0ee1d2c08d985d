/*
 * Asynchronous-dispatch callback; the servant replies with one Topic value.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getTopicByID extends AMDCallback
{
    void ice_response(Topic __ret);
}
