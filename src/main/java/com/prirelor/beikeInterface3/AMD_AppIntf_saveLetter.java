/*
 * Asynchronous-dispatch callback for a void reply via ice_response.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveLetter extends AMDCallback
{
    void ice_response();
}
