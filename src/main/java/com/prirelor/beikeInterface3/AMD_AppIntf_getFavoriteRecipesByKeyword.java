/*
 * Finishes an asynchronous getFavoriteRecipesByKeyword call, replying with a Recipe list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getFavoriteRecipesByKeyword extends Ice.AMDCallback
{
    void ice_response(List<Recipe> __ret);
}
