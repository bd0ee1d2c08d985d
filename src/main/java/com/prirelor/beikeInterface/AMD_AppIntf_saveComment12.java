package com.prirelor.beikeInterface;

import unnamed.a;

public abstract interface AMD_AppIntf_saveComment12 extends a {
	/**
	 * Delivers the saved comment as the reply to this deferred call.
	 */
	void ice_response(Comment12 __ret);
}
