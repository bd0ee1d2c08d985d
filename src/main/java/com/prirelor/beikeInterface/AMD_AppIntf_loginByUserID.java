package com.prirelor.beikeInterface;

/**
 * Completion handle for loginByUserID; ice_response delivers the LoginResult.
 */
public interface AMD_AppIntf_loginByUserID extends unnamed.AMDBase
{
    void ice_response(com.prirelor.beikeInterface.LoginResult __ret);
}
