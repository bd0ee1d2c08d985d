/*
 * Ice servant calls ice_response with the Recipe to complete an asynchronously dispatched
 * saveRecipe request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_saveRecipe extends Ice.AMDCallback
{
    void ice_response(com.prirelor.beikeInterface.Recipe __ret);
}
