/*
 * Receives the praise-list reply and forwards each outcome to the Handler. Results go out under
 * 10000 when the page flag is set and under 10120 otherwise. Server errors with code 006 or 007 go
 * to SessionExceptionBuniss. Other server errors and all local failures are sent as the exception
 * object itself rather than a reason string, so the handler must read the exception.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getPraiseList;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetPraiseList extends Callback_AppIntf_getPraiseList {

	private Activity myActivity;
	private Handler myHandler;
	private boolean isPagerSearch;

	public IceGetPraiseList(Activity activity, Handler handler,
			boolean isPagerSearch) {
		super();
		this.myActivity = activity;
		this.myHandler = handler;
		this.isPagerSearch = isPagerSearch;
	}

	@Override
	public void response(List<User> __ret) {
		if (isPagerSearch) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10120, __ret);
		}

	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getPraiseList");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			// The UserException itself is sent, so the handler receives the whole exception rather
			// than just ex.reason.
			HandlerUtil.sentMessage(myHandler, 10001, __ex);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		// This path never checks connectivity, unlike the callbacks that consult JudgeNetState. An
		// offline failure is therefore classified like any other, and the analytics event is
		// always recorded.
		HashMap<String, String> value = new HashMap<String, String>();
		value.put("接口", "getPraiseList");
		value.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
		// Timeout, DNS, connect-failed and lost-connection errors map to 10055. Refused,
		// failed-request and no-endpoint errors map to 10056, and any other local error maps to
		// 10001.
		if (__ex instanceof TimeoutException || __ex instanceof DNSException
				|| __ex instanceof ConnectFailedException
				|| __ex instanceof ConnectionLostException) {
			HandlerUtil.sentMessage(myHandler, 10055, __ex);
		} else if (__ex instanceof ConnectionRefusedException
				|| __ex instanceof RequestFailedException
				|| __ex instanceof NoEndpointException) {
			HandlerUtil.sentMessage(myHandler, 10056, __ex);
		} else {
			HandlerUtil.sentMessage(myHandler, 10001, __ex);
		}
		MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", value);
	}
}
