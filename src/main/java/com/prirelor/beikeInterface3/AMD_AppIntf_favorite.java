/*
 * Finishes an asynchronous favorite call with a reply that carries no data.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_favorite extends Ice.AMDCallback
{
    void ice_response();
}
