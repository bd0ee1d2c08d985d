/*
 * Finishes an asynchronous getProductDetail call by replying with a ProductDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getProductDetail extends Ice.AMDCallback
{
    void ice_response(ProductDetail __ret);
}
