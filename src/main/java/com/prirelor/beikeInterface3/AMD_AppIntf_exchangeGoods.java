/*
 * Finishes an asynchronous exchangeGoods call with a reply that carries no data.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_exchangeGoods extends Ice.AMDCallback
{
    void ice_response();
}
