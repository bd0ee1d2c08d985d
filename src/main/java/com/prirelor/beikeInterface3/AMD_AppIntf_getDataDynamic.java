/*
 * Finishes an asynchronous getDataDynamic call by replying with a DataDynamic list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getDataDynamic extends Ice.AMDCallback
{
    void ice_response(List<DataDynamic> __ret);
}
