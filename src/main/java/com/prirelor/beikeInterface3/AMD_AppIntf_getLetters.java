/*
 * Finishes an asynchronous getLetters call by replying with a Letter list.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getLetters extends Ice.AMDCallback
{
    void ice_response(List<Letter> __ret);
}
