/*
 * Async callback; the servant replies by passing ice_response SortMode entries.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getSortModes extends AMDCallback
{
    void ice_response(List<SortMode> __ret);
}
