/*
 * Ice asynchronous-dispatch callback delivering one Subject as the result.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getSubjectDetail extends AMDCallback
{
    void ice_response(Subject __ret);
}
