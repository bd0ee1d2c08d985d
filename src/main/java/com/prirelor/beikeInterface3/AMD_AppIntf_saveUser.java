/*
 * Async callback that completes the call with a single User.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveUser extends AMDCallback
{
    void ice_response(User __ret);
}
