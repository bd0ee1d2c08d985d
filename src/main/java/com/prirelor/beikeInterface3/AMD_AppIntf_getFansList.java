/*
 * Finishes an asynchronous getFansList call by replying with a User list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getFansList extends Ice.AMDCallback
{
    void ice_response(List<User> __ret);
}
