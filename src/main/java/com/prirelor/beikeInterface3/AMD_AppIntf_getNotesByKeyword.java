/*
 * Finishes an asynchronous getNotesByKeyword call by replying with a Note list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getNotesByKeyword extends Ice.AMDCallback
{
    void ice_response(List<Note> __ret);
}
