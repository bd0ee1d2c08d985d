/*
 * Handles the asynchronous reply of the remote getTopicByCity call and forwards it to a Handler
 * through HandlerUtil.sentMessage: the Topic goes out under 10157 and failure text under 10158.
 * Server CustomException codes "006" and "007" are passed to SessionExceptionBuniss with the
 * Activity, and no Handler message is sent for them. Local Ice failures are mapped to a
 * GlobalVarUtil text by network state and exception type, with a MobclickAgent event only while a
 * network is present.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTopicByCity;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Topic;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetTopicByCity extends Callback_AppIntf_getTopicByCity {

	private Handler myHandler;
	private Activity myActivity;

	/**
	 * Takes the Handler first, then the Activity, which is the reverse of the tags callback's
	 * constructor.
	 */
	public IceGetTopicByCity(Handler h, Activity ac) {
		myHandler = h;
		myActivity = ac;
	}

	public void response(Topic __ret) {
		HandlerUtil.sentMessage(myHandler, 10157, __ret);
	}

	public void exception(UserException __ex) {
		// The cast requires the user exception to be a CustomException with a non-null code.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getTopicByCity");
		// "006" / "007": session expired or unbound
		if (ex.code.equals("006")|| ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10158, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		// A default that every branch overwrites.
		String ex = GlobalVarUtil.exception_unknown;
		// Without a network the exception type is not examined and no analytics event is sent.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTopicByCity");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// Both local and server failures reach the Handler as a string under 10158.
		HandlerUtil.sentMessage(myHandler, 10158, ex);
	}
}
