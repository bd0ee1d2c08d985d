/*
 * Finishes an asynchronous enterTagHomePage31 call, replying with a TagHomepage31 value.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_enterTagHomePage31 extends Ice.AMDCallback
{
    void ice_response(TagHomepage31 __ret);
}
