/*
 * Receives the asynchronous Ice reply to isBindMobile and forwards it to the Handler given at
 * construction. The boolean result is posted as 10233. Every failure is posted as 10234 with a
 * text. For a server error that text is its reason; for a transport failure it is one of the
 * GlobalVarUtil texts, chosen by network state and exception type. Server errors coded "006" or
 * "007" are handed to SessionExceptionBuniss with the Activity instead of reaching the Handler.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_isBindMobile;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceIsBindMobile extends Callback_AppIntf_isBindMobile {
	private Handler	 mHandler;
	private Activity myActivity;

	public IceIsBindMobile(Activity activity ,Handler h) {
		mHandler = h;
		myActivity = activity ;
	}

	@Override
	public void response(boolean ret) {
		// ret is handed to HandlerUtil under code 10233, whether it is true or false.
		HandlerUtil.sentMessage(mHandler, 10233, ret);
	}

	@Override
	public void exception(UserException e) {
		// Requires the UserException to be a CustomException; another subclass would throw
		// ClassCastException.
		CustomException ex = (CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(ex, "isBindMobile");  
		// For example, code "012" is posted as 10234 with its reason, while "006" skips the
		// Handler.
		if (!ex.code.equals("006") && !ex.code.equals("007")) {
			HandlerUtil.sentMessage(mHandler, 10234, ex.reason);
		} else {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		// Offline, the no-network text is chosen whatever the exception type.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "isBindMobile");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Timeout-like types map to the timeout text, refusal-like types to the service text,
			// and anything else to the unknown text.
			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException || e instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException || e instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			// Analytics are recorded only on the online path.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// Same code as the server-error path, so the receiver sees both kinds of failure as 10234
		// with a text.
		HandlerUtil.sentMessage(mHandler, 10234, ex);
	}

}
