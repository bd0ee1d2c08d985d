/*
 * Ice async callback delivering a Topic list through ice_response.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getTopicList extends AMDCallback
{
    void ice_response(List<Topic> __ret);
}
