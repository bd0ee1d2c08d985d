/*
 * Finishes an asynchronous exchangeValid call by replying with one String.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_exchangeValid extends Ice.AMDCallback
{
    void ice_response(String __ret);
}
