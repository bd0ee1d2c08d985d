/*
 * Ice AMD callback returning one Comment through ice_response.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveComment extends AMDCallback
{
    void ice_response(Comment __ret);
}
