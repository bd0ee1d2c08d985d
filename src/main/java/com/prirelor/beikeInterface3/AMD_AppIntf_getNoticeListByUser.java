/*
 * Finishes an asynchronous getNoticeListByUser call by replying with a Dynamic list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getNoticeListByUser extends Ice.AMDCallback
{
    void ice_response(List<Dynamic> __ret);
}
