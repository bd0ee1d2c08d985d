/*
 * Finishes an asynchronous bindMobile call; ice_response returns the resulting User.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_bindMobile extends Ice.AMDCallback
{
    void ice_response(User __ret);
}
