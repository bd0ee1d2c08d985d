/*
 * Lets an asynchronously dispatched operation reply with a list of Recipe values.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getRecipeListByMaterialId extends AMDCallback {
	void ice_response(List<Recipe> r);
}
