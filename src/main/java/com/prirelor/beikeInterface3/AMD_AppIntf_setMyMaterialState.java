/*
 * Ice async callback that replies with one Material value.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_setMyMaterialState extends AMDCallback
{
    void ice_response(Material __ret);
}
