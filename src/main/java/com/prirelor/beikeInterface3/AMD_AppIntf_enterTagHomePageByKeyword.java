/*
 * Finishes an asynchronous enterTagHomePageByKeyword call; its reply is a TagHomepage32.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_enterTagHomePageByKeyword extends Ice.AMDCallback
{
    void ice_response(TagHomepage32 __ret);
}
