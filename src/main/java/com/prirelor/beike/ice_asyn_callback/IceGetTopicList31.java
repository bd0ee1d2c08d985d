/*
 * Handles the asynchronous reply of the remote getTopicList31 call and forwards it to a Handler
 * through HandlerUtil.sentMessage. A successful topic list goes out under 10000 when the
 * constructor flag marks a page load, and under 10239 otherwise. Every failure goes out under
 * 10240. Server CustomException codes "006" and "007" go to SessionExceptionBuniss with the
 * Activity instead, and local Ice failures are mapped to a GlobalVarUtil text, with a
 * MobclickAgent event only while a network is present.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTopicList31;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Topic;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTopicList31 extends Callback_AppIntf_getTopicList31 {

	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Chooses only the success what-code; error reporting ignores it.
	 */
	private boolean isPagerSearch;

	public IceGetTopicList31(Handler h, Activity ac, boolean isPagerSearch) {
		myHandler = h;
		myActivity = ac;
		this.isPagerSearch = isPagerSearch;
	}

	public void response(List<Topic> __ret) {
		if (isPagerSearch) {// 翻页搜索
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10239, __ret);
		}
	}

	public void exception(UserException __ex) {
		// The cast assumes the user exception is a CustomException with a non-null code.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getTopicList31");

		// "006" / "007": session expired or unbound
		if (ex.code.equals("006")|| ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10240, ex.reason);
		}

	}

	public void exception(LocalException __ex) {
		// Only a default; each branch sets its own text.
		String ex = GlobalVarUtil.exception_unknown;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTopicList31");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				// Connection-level failures, for example a DNSException with the network up, map
				// to exception_timeout and are sent as 10240.
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			// With no network the unknown-error text is sent and the exception is not classified
			// or recorded.
			ex = GlobalVarUtil.exception_unknown;
		}
		HandlerUtil.sentMessage(myHandler, 10240, ex);
	}
}
