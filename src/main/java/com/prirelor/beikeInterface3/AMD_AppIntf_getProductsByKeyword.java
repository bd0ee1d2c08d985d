/*
 * Finishes an asynchronous getProductsByKeyword call by replying with a Product list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getProductsByKeyword extends Ice.AMDCallback
{
    void ice_response(List<Product> __ret);
}
