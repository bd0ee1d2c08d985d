/*
 * Ice AMD callback; ice_response completes the call with a Recipe list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getRecipesBySort extends AMDCallback
{
    void ice_response(List<Recipe> __ret);
}
