/*
 * Ice servant calls ice_response with a User list to complete an asynchronously dispatched
 * request.
 */
package com.prirelor.beikeInterface;

public interface AMD_AppIntf_getUserListByRecommend extends Ice.AMDCallback
{
    void ice_response(java.util.List<com.prirelor.beikeInterface.User> __ret);
}
