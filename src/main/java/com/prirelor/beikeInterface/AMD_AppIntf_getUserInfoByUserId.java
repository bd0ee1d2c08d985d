package com.prirelor.beikeInterface;

import unnamed.a;

public abstract interface AMD_AppIntf_getUserInfoByUserId extends a {
	/**
	 * Delivers the login result as the reply to this deferred call.
	 */
	void ice_response(LoginResult __ret);
}
