/*
 * __completed ends getMaterialGroupListByRecipe on the result's proxy and passes the MaterialGroup
 * list to response. A thrown cn goes to exception, and response is skipped.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.cn;
import unnamed.fm;
import unnamed.h;

public abstract class Callback_AppIntf_getMaterialGroupListByRecipe extends
		fm {

	public abstract void response(List<MaterialGroup> __ret);

	public final void __completed(h __result) {
		AppIntfPrx __prx = (AppIntfPrx) __result.a();
		List<MaterialGroup> __ret;
		try {
			__ret = __prx.end_getMaterialGroupListByRecipe(__result);
		} catch (cn ex) {
			exception(ex);
			return;
		}
		response(__ret);
	}
}
