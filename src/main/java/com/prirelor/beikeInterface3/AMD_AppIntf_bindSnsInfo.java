/*
 * Finishes an asynchronous bindSnsInfo call by replying with a User.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_bindSnsInfo extends Ice.AMDCallback
{
    void ice_response(User __ret);
}
