/*
 * Finishes an asynchronous getNotesByRecommendFollow call; the reply is DataDynamic items, not
 * Note.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getNotesByRecommendFollow extends Ice.AMDCallback
{
    void ice_response(List<DataDynamic> __ret);
}
