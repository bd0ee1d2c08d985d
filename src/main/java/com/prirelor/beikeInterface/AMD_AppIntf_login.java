package com.prirelor.beikeInterface;

/**
 * Completion handle for login; ice_response delivers the LoginResult to the caller.
 */
public interface AMD_AppIntf_login extends unnamed.AMDBase
{
    void ice_response(com.prirelor.beikeInterface.LoginResult __ret);
}
