/*
 * Finishes an asynchronous getNotesByTag call by replying with a Note list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getNotesByTag extends Ice.AMDCallback
{
    void ice_response(List<Note> __ret);
}
