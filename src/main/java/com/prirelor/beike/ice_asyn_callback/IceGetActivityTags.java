/*
 * Delivers the result of the asynchronous Ice "getActivityTags" call to a handler. On success it
 * sends code 10203 with the returned tag list as is. Only local Ice failures are handled here;
 * they become code 10204 with a GlobalVarUtil message text. That text is chosen by network state
 * first and by exception type second. When the device is online, the failure is also logged to
 * Umeng as an "ice_exception" event, with the interface name and the app version name.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.ConnectFailedException;
import Ice.ConnectionLostException;
import Ice.ConnectionRefusedException;
import Ice.DNSException;
import Ice.LocalException;
import Ice.NoEndpointException;
import Ice.RequestFailedException;
import Ice.TimeoutException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getActivityTags;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetActivityTags extends Callback_AppIntf_getActivityTags {
	private Activity myActivity;
	private Handler myHandler;

	public IceGetActivityTags(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(List<Tag> __ret) {
		// The list is passed straight through without copying or null checks, so the receiver gets
		// exactly what the Ice layer returned.
		HandlerUtil.sentMessage(myHandler, 10203, __ret);

	}

	@Override
	public void exception(LocalException __ex) {
		// Overwritten in both branches below; the offline branch yields the no-network text.
		String ex = GlobalVarUtil.exception_nonet;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getActivityTags");
			map.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// The first matching group wins: timeout, DNS and connection failures give the timeout
			// text; refused, failed-request and no-endpoint give the service text; anything else
			// gives the unknown text.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10204, ex);
	}

}
