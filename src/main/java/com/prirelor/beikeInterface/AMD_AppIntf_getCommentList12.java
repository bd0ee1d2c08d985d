/*
 * Lets an asynchronously dispatched operation reply with one CommentResult12 value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getCommentList12 extends AMDCallback {
	void ice_response(CommentResult12 __ret);
}
