/*
 * Finishes an asynchronous getProductDetail4Share call, replying with a ProductDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getProductDetail4Share extends Ice.AMDCallback
{
    void ice_response(ProductDetail __ret);
}
