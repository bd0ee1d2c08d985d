package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.a;

public abstract interface AMD_AppIntf_getRecipeListByKeyword extends a {
	/**
	 * Delivers the keyword's recipes as the reply to this deferred call.
	 */
	void ice_response(List<Recipe> r);
}
