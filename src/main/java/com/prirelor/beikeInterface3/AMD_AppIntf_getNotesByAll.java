/*
 * Finishes an asynchronous getNotesByAll call by replying with a Note list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getNotesByAll extends Ice.AMDCallback
{
    void ice_response(List<Note> __ret);
}
