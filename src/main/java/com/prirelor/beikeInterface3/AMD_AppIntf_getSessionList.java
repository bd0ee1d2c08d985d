/*
 * Ice AMD callback that finishes the request with a Session list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getSessionList extends AMDCallback
{
    void ice_response(List<Session> __ret);
}
