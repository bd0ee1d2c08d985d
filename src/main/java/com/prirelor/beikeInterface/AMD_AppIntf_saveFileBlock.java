package com.prirelor.beikeInterface;

import unnamed.a;

public abstract interface AMD_AppIntf_saveFileBlock extends a {
	/**
	 * Completes the deferred call; there is no return value.
	 */
	void ice_response();
}
