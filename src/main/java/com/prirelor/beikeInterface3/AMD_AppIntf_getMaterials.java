/*
 * Finishes an asynchronous getMaterials call by replying with a Material list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getMaterials extends Ice.AMDCallback
{
    void ice_response(List<Material> __ret);
}
