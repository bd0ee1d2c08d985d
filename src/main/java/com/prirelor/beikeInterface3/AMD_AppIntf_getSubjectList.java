/*
 * Ice AMD callback completing the call with a list of Subject.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getSubjectList extends AMDCallback
{
    void ice_response(List<Subject> __ret);
}
