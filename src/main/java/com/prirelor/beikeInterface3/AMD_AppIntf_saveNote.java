/*
 * Ice async callback; ice_response hands a single Note back.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_saveNote extends AMDCallback
{
    void ice_response(Note __ret);
}
