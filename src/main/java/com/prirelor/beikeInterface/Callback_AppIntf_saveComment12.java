/*
 * __completed ends saveComment12 on the result's proxy and passes the Comment12 to response. On
 * failure response is skipped: a ga goes to the abstract exception(ga) that subclasses must
 * supply, and a cn also goes to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.cn;
import unnamed.fm;
import unnamed.ga;
import unnamed.h;

public abstract class Callback_AppIntf_saveComment12 extends fm {
	public abstract void response(Comment12 __ret);

	public abstract void exception(ga ex);

	public final void __completed(h __result) {
		AppIntfPrx __prx = (AppIntfPrx) __result.a();
		Comment12 __ret;
		try {
			__ret = __prx.end_saveComment12(__result);
		} catch (ga ex) {
			exception(ex);
			return;
		} catch (cn ex) {
			exception(ex);
			return;
		}
		response(__ret);
	}
}
