/*
 * Relays the outcome of the asynchronous enterTagHomePage32 call. A TagHomepage32 result is sent
 * under 10174, and all failures share code 10175. A CustomException with code 006 or 007 is handed
 * with the activity to SessionExceptionBuniss. Other CustomExceptions send their reason, and local
 * Ice exceptions send a GlobalVarUtil string, both under 10175.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_enterTagHomePage32;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.TagHomepage32;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceEnterTagHomePage extends Callback_AppIntf_enterTagHomePage32 {
	private Activity myActivity;
	private Handler myHandler;

	public IceEnterTagHomePage(Activity ac, Handler h) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(TagHomepage32 __ret) {
		HandlerUtil.sentMessage(myHandler, 10174, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		// The cast requires every user exception on this call to be a CustomException. Logging
		// happens before the code check, so session codes are recorded as well.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "enterTagHomePage");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10175, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		String ex;
		// The map carries only the interface name and app version, not the exception type. The
		// ice_exception event therefore shows which call failed but not how. When offline,
		// exception_nonet is sent and no event is logged.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("接口", "enterTagHomePage");
			hashMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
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
		HandlerUtil.sentMessage(myHandler, 10175, ex);
	}
}
