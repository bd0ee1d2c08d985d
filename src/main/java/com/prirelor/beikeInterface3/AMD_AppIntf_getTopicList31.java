/*
 * Async-dispatch callback that completes the call with a list of Topic.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getTopicList31 extends AMDCallback
{
    void ice_response(List<Topic> __ret);
}
