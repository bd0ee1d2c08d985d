package com.prirelor.beikeInterface;

import unnamed.a;

public abstract interface AMD_AppIntf_getMessageById extends a {
	/**
	 * Delivers the message as the reply to this deferred call.
	 */
	void ice_response(Message __ret);
}
