/*
 * Finishes an asynchronous getAdList call by replying with a list of Ad.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getAdList extends Ice.AMDCallback
{
    void ice_response(List<Ad> __ret);
}
