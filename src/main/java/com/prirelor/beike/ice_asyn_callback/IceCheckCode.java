/*
 * Relays the outcome of the asynchronous checkCode call to a Handler. A returned string goes out
 * under 10195. Every failure, whether a CustomException from the server or a local Ice exception,
 * goes out under 10196. The exception is CustomException codes 006 and 007, which are passed with
 * the activity to SessionExceptionBuniss instead of the handler.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_checkCode;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceCheckCode extends Callback_AppIntf_checkCode {
	private Handler myHandler;
	private Activity myActivity;

	public IceCheckCode(Handler h, Activity activity) {
		myHandler = h;
		myActivity = activity;
	}

	public void response(String __ret) {
		HandlerUtil.sentMessage(myHandler, 10195, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "checkcode");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10196, ex.reason);
		}
	}

	/**
	 * This path shares 10196 with the user-exception path. The receiver therefore gets either a
	 * server reason or a GlobalVarUtil string under one code and cannot tell them apart by code
	 * alone.
	 */
	public void exception(LocalException __ex) {
		String ex;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("接口", "checkcode");
			hashMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));

			// The first list is tested first, so an exception that is an instance of a type in
			// both lists gets exception_timeout rather than exception_service.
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
		HandlerUtil.sentMessage(myHandler, 10196, ex);
	}
}
