/*
 * Callback for asynchronously completing saveFeedback; ice_response reports success with no value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveFeedback extends AMDCallback
{
    void ice_response();
}
