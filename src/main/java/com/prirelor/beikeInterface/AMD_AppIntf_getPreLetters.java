/*
 * Lets an asynchronously dispatched operation reply with a list of Message values.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getPreLetters extends AMDCallback {
	void ice_response(List<Message> r);
}
