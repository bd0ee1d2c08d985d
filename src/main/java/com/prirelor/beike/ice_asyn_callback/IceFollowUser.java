/*
 * Relays the result of an asynchronous Ice "followUser" call to a handler, echoing back the list
 * position and view. Success sends 10095 with the followed user name in the text slot. Failure
 * sends 10096 with an error text in that same slot, so the receiver must use the code to tell the
 * two apart. A CustomException coded "006" or "007" is handled by SessionExceptionBuniss with no
 * handler message. Local Ice failures are mapped to GlobalVarUtil texts and logged to Umeng when
 * online.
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
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_followUser;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceFollowUser extends Callback_AppIntf_followUser {
	private Handler myHandler;
	/**
	 * This is only sent back on success; failure messages carry the reason in its place.
	 */
	private String userName;
	private int position;
	private View myView;
	private Activity myActivity;

	public IceFollowUser(Activity ac, Handler handler, int position,
			String userName, View view) {
		myHandler = handler;
		this.position = position;
		this.userName = userName;
		myView = view;
		myActivity = ac;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10095, position, userName, myView);

	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		// The exception is logged to Umeng under "followUser" before the code is checked, so
		// session errors are logged too.
		CustomerExcepitonLogUtil.UmengLog(ex, "followUser");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10096, position, ex.reason, myView);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		// This is reassigned in both branches; offline devices send the no-network text without
		// any Umeng event.
		String ex = GlobalVarUtil.exception_nonet;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "followUser");
			map.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// The first matching group decides the text. For example, a ConnectFailedException
			// yields exception_timeout and a RequestFailedException yields exception_service.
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
			// The event is recorded before the handler message is sent below, and only on the
			// online path.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10096, position, ex,
				myView);

	}
}
