/*
 * Finishes an asynchronous getIntelligentMenu call by replying with a Menu list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getIntelligentMenu extends Ice.AMDCallback
{
    void ice_response(List<Menu> __ret);
}
