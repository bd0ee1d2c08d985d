/*
 * Finishes an asynchronous getActivityTags call by replying with a Tag list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getActivityTags extends Ice.AMDCallback
{
    void ice_response(List<Tag> __ret);
}
