/*
 * Finishes an asynchronous checkCode call by replying with one String.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_checkCode extends Ice.AMDCallback
{
    void ice_response(String __ret);
}
