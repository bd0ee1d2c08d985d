/*
 * Async callback; ice_response completes the request with one User.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getUserByID extends AMDCallback
{
    void ice_response(User __ret);
}
