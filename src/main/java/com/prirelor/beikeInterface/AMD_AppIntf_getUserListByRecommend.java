package com.prirelor.beikeInterface;

/**
 * Completion handle for getUserListByRecommend; ice_response delivers the user list.
 */
public interface AMD_AppIntf_getUserListByRecommend extends unnamed.AMDBase
{
    void ice_response(java.util.List<com.prirelor.beikeInterface.User> __ret);
}
