/*
 * Async-dispatch callback delivering one Recipe as the call's result.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveRecipe extends AMDCallback
{
    void ice_response(Recipe __ret);
}
