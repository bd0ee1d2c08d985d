/*
 * Asynchronous dispatch callback returning a ScoreTask list through ice_response.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getScoreTasks extends AMDCallback
{
    void ice_response(List<ScoreTask> __ret);
}
