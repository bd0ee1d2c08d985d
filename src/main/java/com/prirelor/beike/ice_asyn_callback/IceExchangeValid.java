/*
 * Relays the outcome of the asynchronous exchangeValid call. The returned string goes to the
 * handler under 10149. A server CustomException with code 006 or 007 goes to
 * SessionExceptionBuniss with the activity; any other is sent as its reason under 10150. Local Ice
 * failures are sent as the exception object under a code chosen by connectivity and exception
 * type.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_exchangeValid;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceExchangeValid extends Callback_AppIntf_exchangeValid {
	private Activity myActivity;
	private Handler myHandler;

	public IceExchangeValid(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(String __ret) {
		HandlerUtil.sentMessage(myHandler, 10149, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		// Requires the user exception to be a CustomException, since the cast throws otherwise.
		// UmengLog runs for every code, including the two session codes.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "exchangeValid");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10150, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("接口", "exchangeValid");
			hashMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));

			// For example, with the network up, a TimeoutException matches the first list and is
			// sent as 10055. A LocalException in neither list falls through to 10001.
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
