/*
 * __completed ends getMessageById on the result's proxy and passes the Message to response. A
 * thrown cn goes to exception, and response is skipped.
 */
package com.prirelor.beikeInterface;

import unnamed.cn;
import unnamed.fm;
import unnamed.h;

public abstract class Callback_AppIntf_getMessageById extends fm {
	public abstract void response(Message __ret);

	public final void __completed(h __result) {
		AppIntfPrx __prx = (AppIntfPrx) __result.a();
		Message __ret;
		try {
			__ret = __prx.end_getMessageById(__result);
		} catch (cn ex) {
			exception(ex);
			return;
		}
		response(__ret);
	}
}
