/*
 * Relays the outcome of the asynchronous bindMobile call to an Android Handler. A returned User
 * goes out under code 10235. Any Ice local exception is reduced to one of the GlobalVarUtil
 * message strings and sent under 10236. Only local exceptions are handled in this class.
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

import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_bindMobile;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceBindMobile extends Callback_AppIntf_bindMobile {
	private Handler myHandler;

	public IceBindMobile(Handler h) {
		myHandler = h;
	}

	public void response(User __ret) {
		HandlerUtil.sentMessage(myHandler, 10235, __ret);
	}

	/**
	 * Connectivity is checked first. When the device is offline, every failure becomes
	 * exception_nonet and no analytics event is sent. Otherwise the exception type picks the
	 * string, and a Umeng ice_exception event is logged carrying the interface name and app
	 * version.
	 */
	public void exception(LocalException __ex) {
		String ex;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("接口", "BindMobile");
			hashMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The timeout list is tested before the service list, so an exception that is an
			// instance of a type in both lists gets exception_timeout.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", hashMap);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10236, ex);
	}
}
