/*
 * Finishes an asynchronous getProductSubjectDetail4Share call, replying with one ProductSubject.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getProductSubjectDetail4Share extends Ice.AMDCallback
{
    void ice_response(ProductSubject __ret);
}
