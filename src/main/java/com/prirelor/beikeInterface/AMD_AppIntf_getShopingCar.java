package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.a;

public abstract interface AMD_AppIntf_getShopingCar extends a {
	/**
	 * Delivers the material list as the reply to this deferred call.
	 */
	void ice_response(List<Material> r);
}
