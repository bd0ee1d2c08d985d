/*
 * Lets an asynchronously dispatched operation reply with a list of Material values.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import Ice.AMDCallback;

public abstract interface AMD_AppIntf_getShopingCar extends AMDCallback {
	void ice_response(List<Material> r);
}
