/*
 * Ice asynchronous-dispatch callback whose ice_response returns one RecipeDetail to the caller.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getRecipe4Share extends AMDCallback
{
    void ice_response(RecipeDetail __ret);
}
