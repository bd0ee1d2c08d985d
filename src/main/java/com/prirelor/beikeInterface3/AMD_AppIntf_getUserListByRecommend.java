/*
 * Asynchronous-dispatch callback replying with a List of User.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getUserListByRecommend extends AMDCallback
{
    void ice_response(List<User> __ret);
}
