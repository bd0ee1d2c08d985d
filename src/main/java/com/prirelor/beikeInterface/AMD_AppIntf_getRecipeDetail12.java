package com.prirelor.beikeInterface;

import unnamed.a;

public abstract interface AMD_AppIntf_getRecipeDetail12 extends a {
	/**
	 * Delivers the recipe detail as the reply to this deferred call.
	 */
	void ice_response(RecipeDetail12 __ret);
}
