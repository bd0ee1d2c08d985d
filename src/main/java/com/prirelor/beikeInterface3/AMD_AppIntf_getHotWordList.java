/*
 * Finishes an asynchronous getHotWordList call by replying with a String list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getHotWordList extends Ice.AMDCallback
{
    void ice_response(List<String> __ret);
}
