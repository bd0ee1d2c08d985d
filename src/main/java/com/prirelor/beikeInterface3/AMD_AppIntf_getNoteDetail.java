/*
 * Finishes an asynchronous getNoteDetail call by replying with a NoteDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getNoteDetail extends Ice.AMDCallback
{
    void ice_response(NoteDetail __ret);
}
