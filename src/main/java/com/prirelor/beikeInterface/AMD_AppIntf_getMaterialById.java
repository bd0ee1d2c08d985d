/*
 * Lets an asynchronously dispatched operation reply with one Material value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getMaterialById extends AMDCallback {
	void ice_response(Material __ret);
}
