/*
 * Finishes an asynchronous deleteNote call with a reply that carries no data.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_deleteNote extends Ice.AMDCallback
{
    void ice_response();
}
