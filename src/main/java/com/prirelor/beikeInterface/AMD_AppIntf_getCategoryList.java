/*
 * Lets an asynchronously dispatched operation reply with a list of Category values.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getCategoryList extends AMDCallback
{
    void ice_response(List<Category> r);
}
