/*
 * Lets an asynchronously dispatched operation reply with a list of MaterialGroup values.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getMaterialGroupListByRecipe extends
		AMDCallback {

	void ice_response(List<MaterialGroup> r);
}
