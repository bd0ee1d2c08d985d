package com.prirelor.beikeInterface;

import unnamed.a;

public abstract interface AMD_AppIntf_getMaterialById extends a {
	/**
	 * Delivers the material as the reply to this deferred call.
	 */
	void ice_response(Material __ret);
}
