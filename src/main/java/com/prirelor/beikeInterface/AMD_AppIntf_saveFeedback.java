package com.prirelor.beikeInterface;

import unnamed.AmdCallback;

/**
 * Server side calls ice_response once the saveFeedback work finishes; the operation returns no
 * value.
 */
public interface AMD_AppIntf_saveFeedback extends AmdCallback
{
    void ice_response();
}
