/*
 * Receives the online configuration map and passes it to OnlineConfigureValuesUtil, which is built
 * from the activity in the constructor. Success and local failure both end with the empty message
 * 10076, so the handler continues either way. Only the util call differs between the two.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.LocalException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.util.OnlineConfigureValuesUtil;
import com.prirelor.beikeInterface3.Callback_AppIntf_getValues;

import java.util.Map;

public class IceGetOnlineConfigureValues extends Callback_AppIntf_getValues {

	private Activity myActivity;
	private Handler myHandler;
	private OnlineConfigureValuesUtil util;

	public IceGetOnlineConfigureValues(Handler h, Activity ac) {
		this.myActivity = ac;
		this.myHandler = h;
		util = new OnlineConfigureValuesUtil(myActivity);
	}

	@Override
	public void response(Map<String, String> __ret) {
		util.getOnlineConfigureValuesSuccessed(__ret);
		myHandler.sendEmptyMessage(10076);
	}

	@Override
	public void exception(LocalException __ex) {
		util.getOnlineConfigureValuesFailed();
		myHandler.sendEmptyMessage(10076);
	}

}
