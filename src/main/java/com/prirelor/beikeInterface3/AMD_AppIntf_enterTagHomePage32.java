/*
 * Finishes an asynchronous enterTagHomePage32 call, replying with a TagHomepage32 value.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_enterTagHomePage32 extends Ice.AMDCallback
{
    void ice_response(TagHomepage32 __ret);
}
