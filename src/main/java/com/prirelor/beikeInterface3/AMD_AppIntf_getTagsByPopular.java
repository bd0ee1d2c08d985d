/*
 * Ice async-dispatch callback returning a List of Tag to the caller.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getTagsByPopular extends AMDCallback
{
    void ice_response(List<Tag> __ret);
}
