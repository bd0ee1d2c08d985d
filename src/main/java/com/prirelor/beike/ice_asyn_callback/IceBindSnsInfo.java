/*
 * Relays the outcome of the asynchronous bindSnsInfo call. A returned User is sent to the handler
 * under 10038. A server CustomException with code 006 or 007 is handed with the activity to
 * SessionExceptionBuniss; any other CustomException sends its reason under 10039. Local Ice
 * failures are sent as the raw exception object, not as a GlobalVarUtil string, under one of four
 * codes.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_bindSnsInfo;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceBindSnsInfo extends Callback_AppIntf_bindSnsInfo {
	private Handler myHandler;
	private Activity myActivity;

	public IceBindSnsInfo(Activity activity, Handler h) {
		myHandler = h;
		myActivity = activity;
	}

	public void response(User __ret) {
		HandlerUtil.sentMessage(myHandler, 10038, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		// Assumes every user exception on this call is a CustomException, since the cast throws
		// ClassCastException otherwise. Logging runs before the branch, so codes 006 and 007 are
		// logged too, even though they never reach the handler.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "bindSnsInfo");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10039, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		// Codes 10055, 10056 and 10001 depend on the exception type only while online. When
		// offline, every failure goes out as 10002 and no ice_exception event is recorded.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("接口", "BindSnsInfo");
			hashMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", hashMap);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}
}
