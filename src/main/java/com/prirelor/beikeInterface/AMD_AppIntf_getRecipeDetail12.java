/*
 * Lets an asynchronously dispatched operation reply with one RecipeDetail12 value.
 */
package com.prirelor.beikeInterface;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getRecipeDetail12 extends AMDCallback {
	void ice_response(RecipeDetail12 __ret);
}
