package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.a;

public abstract interface AMD_AppIntf_getPreLetters extends a {
	/**
	 * Delivers the message list as the reply to this deferred call.
	 */
	void ice_response(List<Message> r);
}
