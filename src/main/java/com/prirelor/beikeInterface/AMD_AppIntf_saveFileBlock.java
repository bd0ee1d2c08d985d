/*
 * Lets an asynchronously dispatched operation signal completion without a return value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_saveFileBlock extends AMDCallback {
	void ice_response();
}
