/*
 * Lets an asynchronously dispatched operation reply with one LoginResult value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getUserInfoByUserId extends AMDCallback {
	void ice_response(LoginResult __ret);
}
