/*
 * Async dispatch callback; the servant completes the call by passing ice_response a RecipeDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getRecipeDetail extends AMDCallback
{
    void ice_response(RecipeDetail __ret);
}
