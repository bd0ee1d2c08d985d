/*
 * Finishes an asynchronous getDoneRecipesByKeyword call, replying with a Recipe list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getDoneRecipesByKeyword extends Ice.AMDCallback
{
    void ice_response(List<Recipe> __ret);
}
