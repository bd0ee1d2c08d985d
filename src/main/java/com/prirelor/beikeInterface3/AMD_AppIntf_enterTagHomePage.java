/*
 * Finishes an asynchronous enterTagHomePage call by replying with a TagHomepage.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_enterTagHomePage extends Ice.AMDCallback
{
    void ice_response(TagHomepage __ret);
}
