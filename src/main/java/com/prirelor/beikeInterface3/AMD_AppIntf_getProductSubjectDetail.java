/*
 * Finishes an asynchronous getProductSubjectDetail call, replying with one ProductSubject.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getProductSubjectDetail extends Ice.AMDCallback
{
    void ice_response(ProductSubject __ret);
}
