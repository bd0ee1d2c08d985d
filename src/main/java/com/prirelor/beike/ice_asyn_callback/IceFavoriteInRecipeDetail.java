/*
 * Relays the result of the "favorite" Ice call to a handler that receives only a code and a
 * string, with no position or view. Success sends 10013 with an empty string. A CustomException
 * coded "006" or "007" goes to SessionExceptionBuniss. Other server errors send 10014 with the
 * server's reason. A local Ice failure is mapped to one of the GlobalVarUtil message texts and
 * sent as 10014. When online, the failure is also logged to Umeng.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_favorite;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceFavoriteInRecipeDetail extends Callback_AppIntf_favorite {
	private Handler myHandler;
	private Activity myActivity;

	public IceFavoriteInRecipeDetail(Activity ac, Handler handler) {
		myHandler = handler;
		myActivity = ac;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10013, "");

	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "favorite");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10014, ex.reason);
		}

	}

	@Override
	public void exception(LocalException __ex) {
		// This starts as the no-network text, but both outer branches assign it again, so the
		// value sent is always decided below.
		String ex = GlobalVarUtil.exception_nonet;
		// The network check runs first, so an offline device reports no-network whatever the
		// exception type. The Umeng event is only built and sent when the device is online.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();  
    		map.put("接口", "favorite");
    		map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The type tests run in order and the first match wins. For example, a
			// TimeoutException or DNSException yields exception_timeout, a NoEndpointException
			// yields exception_service, and any other LocalException falls through to
			// exception_unknown.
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
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10014, ex);
	}
}
