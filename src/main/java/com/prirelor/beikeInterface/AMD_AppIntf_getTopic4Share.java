package com.prirelor.beikeInterface;

/**
 * Completion handle for getTopic4Share; ice_response delivers the single resulting Topic.
 */
public interface AMD_AppIntf_getTopic4Share extends unnamed.AMDBase
{
    void ice_response(com.prirelor.beikeInterface.Topic __ret);
}
