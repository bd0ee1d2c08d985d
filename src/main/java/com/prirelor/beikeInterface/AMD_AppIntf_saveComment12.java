/*
 * Lets an asynchronously dispatched operation reply with one Comment12 value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_saveComment12 extends AMDCallback {
	void ice_response(Comment12 __ret);
}
