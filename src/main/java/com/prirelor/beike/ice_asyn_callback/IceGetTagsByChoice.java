/*
 * Routes the reply of the asynchronous getTagsByChoice call to an Android Handler. A tag list is
 * posted under 10191, and any failure text under 10192. User exceptions from the server are cast
 * to CustomException, logged, and either posted with their reason or, for two session codes,
 * passed to SessionExceptionBuniss. Local Ice failures become a GlobalVarUtil message chosen by
 * network state and exception type.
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
import Ice.UserException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getTagsByChoice;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTagsByChoice extends
		Callback_AppIntf_getTagsByChoice {

	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Takes the Handler first and the Activity second, the opposite order from
	 * IceGetTagListByPopular, so callers must match this signature.
	 */
	public IceGetTagsByChoice(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(List<Tag> __ret) {
		HandlerUtil.sentMessage(myHandler,
				10191, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ce = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ce, "getTagsByChoice");
		// Codes "006" and "007" go to session handling with the activity and reason, and no 10192
		// message follows. For example, code "001" would post its reason under 10192.
		if(ce.code.equals("006") || ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10192,
					ce.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String ex;
		// Classification and the ice_exception event happen only while the network is reported
		// available. Without a network, the message is exception_nonet whatever the exception
		// type.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTagsByChoice");
			map.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// The tests run in order and the first match decides. A DNSException yields
			// exception_timeout, a RequestFailedException yields exception_service, and a type
			// named in neither list yields exception_unknown.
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
		HandlerUtil.sentMessage(myHandler, 10192,
				ex);
	}

}
