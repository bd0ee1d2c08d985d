package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.a;

public abstract interface AMD_AppIntf_getMaterialGroupListByRecipe extends
		a {

	/**
	 * Delivers the material groups as the reply to this deferred call.
	 */
	void ice_response(List<MaterialGroup> r);
}
