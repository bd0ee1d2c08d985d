/*
 * Lets an asynchronously dispatched operation reply with one Message value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getMessageById extends AMDCallback {
	void ice_response(Message __ret);
}
