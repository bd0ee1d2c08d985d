/*
 * Finishes an asynchronous getMaterialDetail4Share call, replying with a MaterialDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getMaterialDetail4Share extends Ice.AMDCallback
{
    void ice_response(MaterialDetail __ret);
}
