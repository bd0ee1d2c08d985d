/*
 * Finishes an asynchronous getMaterialDetail call by replying with a MaterialDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getMaterialDetail extends Ice.AMDCallback
{
    void ice_response(MaterialDetail __ret);
}
