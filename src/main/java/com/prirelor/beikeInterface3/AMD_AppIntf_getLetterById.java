/*
 * Finishes an asynchronous getLetterById call by replying with a single Letter.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getLetterById extends Ice.AMDCallback
{
    void ice_response(Letter __ret);
}
