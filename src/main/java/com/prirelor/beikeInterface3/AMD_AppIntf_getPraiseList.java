/*
 * Finishes an asynchronous getPraiseList call by replying with a User list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getPraiseList extends Ice.AMDCallback
{
    void ice_response(List<User> __ret);
}
