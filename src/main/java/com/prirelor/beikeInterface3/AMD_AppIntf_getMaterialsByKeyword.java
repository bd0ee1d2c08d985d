/*
 * Finishes an asynchronous getMaterialsByKeyword call by replying with a Material list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getMaterialsByKeyword extends Ice.AMDCallback
{
    void ice_response(List<Material> __ret);
}
