/*
 * Async-dispatch callback; ice_response sends a single Subject back to the caller.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getSubjectDetail4Share extends AMDCallback
{
    void ice_response(Subject __ret);
}
