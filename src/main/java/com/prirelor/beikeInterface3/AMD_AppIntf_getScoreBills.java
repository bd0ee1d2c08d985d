/*
 * Ice AMD callback; ice_response completes the call with ScoreBill entries.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getScoreBills extends AMDCallback
{
    void ice_response(List<ScoreBill> __ret);
}
