/*
 * Finishes an asynchronous deleteComment call; ice_response sends a reply without data.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_deleteComment extends Ice.AMDCallback
{
    void ice_response();
}
