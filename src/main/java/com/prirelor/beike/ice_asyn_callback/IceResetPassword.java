/*
 * Reports the result of the asynchronous resetPassword Ice call through the handler. Success sends
 * code 10209 with an empty string. Failures share code 10210, carrying either the server's reason
 * or a GlobalVarUtil transport text. The exception is server codes "006" and "007", which go to
 * SessionExceptionBuniss with the activity and send nothing to the handler.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_resetPassword;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceResetPassword extends Callback_AppIntf_resetPassword {
	private Handler myHandler;
	private Activity myActivity;

	/**
	 * Takes the handler first and the activity second, the opposite of IceProductUsed, so callers
	 * must pass arguments in this order.
	 */
	public IceResetPassword(Handler handler, Activity activity) {
		myHandler = handler;
		myActivity = activity;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10209, "");
	}

	@Override
	public void exception(UserException __ex) {
		// Only CustomException is expected; another UserException subtype would throw
		// ClassCastException on this cast.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "resetPassword");
		// Session codes skip the handler, so the screen waiting on 10210 gets no message in that
		// case; code must not be null for equals to run.
		if (ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		else
			HandlerUtil.sentMessage(myHandler, 10210, ex.reason);
	}

	@Override
	public void exception(LocalException __ex) {
		String ex = "";
		// Without a network the text is exception_nonet and nothing is logged to analytics.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "resetPassword");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The first matching group decides the text; exceptions outside both groups get
			// exception_unknown.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// Transport failures reuse 10210, the same code as server errors, so the receiver treats
		// both alike and only the text differs.
		HandlerUtil.sentMessage(myHandler, 10210, ex);
	}
}
