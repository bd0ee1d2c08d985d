/*
 * Ice AMD callback; ice_response returns the Note list to the client.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getTutorialsByRecipe extends AMDCallback
{
    void ice_response(List<Note> __ret);
}
