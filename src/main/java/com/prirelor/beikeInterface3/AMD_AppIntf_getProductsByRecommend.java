/*
 * Finishes an asynchronous getProductsByRecommend call, replying with a Product list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getProductsByRecommend extends Ice.AMDCallback
{
    void ice_response(List<Product> __ret);
}
