/*
 * Handles the asynchronous Ice reply to getUserByID by posting codes to the Handler given at
 * construction. A returned User is posted as 10100. A server CustomException is logged and posted
 * as 10101 with its reason, unless its code is "006" or "007"; in that case the Activity and the
 * reason go to SessionExceptionBuniss. Transport failures are posted as the raw LocalException
 * object, under a code chosen by network state and exception type, never as a text.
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
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getUserByID;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetUserById extends Callback_AppIntf_getUserByID {

	private Handler		myHandler;
	private Activity	myActivity;

	/**
	 * Argument order is Handler then Activity, the reverse of IceGetUnReadMessage and IcePraise.
	 */
	public IceGetUserById(Handler handler, Activity activity) {
		this.myHandler = handler;
		this.myActivity = activity;
	}

	public void response(User ret) {
		HandlerUtil.sentMessage(myHandler, 10100, ret);
	}

	@Override
	public void exception(UserException e) {
		// The cast requires every server error from this call to be a CustomException, otherwise
		// ClassCastException is thrown.
		CustomException ex = (CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(ex,  "getUserByID");  
		// For example, code "012" goes to the Handler as 10101, while "007" is routed to
		// SessionExceptionBuniss instead.
		if (!ex.code.equals("006") && !ex.code.equals("007")) {
			HandlerUtil.sentMessage(myHandler, 10101, ex.reason);
		} else {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		// Offline, only 10002 is posted and no analytics event is recorded.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getUserById");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Timeout-like failures go out as 10055, refusal-like ones as 10056 and any other
			// LocalException as 10001, with the exception object as the payload.
			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException || e instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, e);
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException || e instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, e);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, e);
			}
			// Recorded after the Handler post. The map tags the interface as "getUserById".
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, e);
		}
	}
}
