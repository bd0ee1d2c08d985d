/*
 * Finishes an asynchronous getGoodsesByKeyword call by replying with a Goods list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getGoodsesByKeyword extends Ice.AMDCallback
{
    void ice_response(List<Goods> __ret);
}
