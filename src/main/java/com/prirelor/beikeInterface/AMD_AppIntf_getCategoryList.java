package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.a;

public abstract interface AMD_AppIntf_getCategoryList extends a
{
    /**
     * Delivers the category list as the reply to this deferred call.
     */
    void ice_response(List<Category> r);
}
