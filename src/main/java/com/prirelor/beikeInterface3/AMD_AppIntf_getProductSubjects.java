/*
 * Finishes an asynchronous getProductSubjects call by replying with a ProductSubject list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getProductSubjects extends Ice.AMDCallback
{
    void ice_response(List<ProductSubject> __ret);
}
