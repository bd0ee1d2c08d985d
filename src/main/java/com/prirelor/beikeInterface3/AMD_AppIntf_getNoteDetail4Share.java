/*
 * Finishes an asynchronous getNoteDetail4Share call by replying with a NoteDetail.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getNoteDetail4Share extends Ice.AMDCallback
{
    void ice_response(NoteDetail __ret);
}
