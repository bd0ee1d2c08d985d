/*
 * Lets an asynchronously dispatched operation reply with a list of Notice values.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getNoticeList extends AMDCallback {
	void ice_response(List<Notice> r);
}
