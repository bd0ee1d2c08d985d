/*
 * Turns the outcome of the asynchronous productUsed Ice call into handler messages. Success sends
 * code 10265 with an empty string. A server error with code "006" or "007" goes to
 * SessionExceptionBuniss with the activity and sends no handler message. Any other server error,
 * and any transport error, sends 10266 with display text. That text is the server's reason for a
 * server error, or one of the GlobalVarUtil messages for a transport error.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_productUsed;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceProductUsed extends Callback_AppIntf_productUsed {
	private Activity myActivity;
	private Handler myHandler;

	public IceProductUsed(Activity ac, Handler h) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10265, "");
	}

	@Override
	public void exception(UserException __ex) {
		// The cast assumes the server only raises CustomException; any other UserException subtype
		// makes this line throw ClassCastException.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "productUsed");
		// Calling equals on ex.code means the server must always fill in code, or this line throws
		// NullPointerException.
		if (ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		else
			HandlerUtil.sentMessage(myHandler, 10266, ex.reason);
	}

	@Override
	public void exception(LocalException __ex) {
		String ex = "";
		// The exception type is only examined when a network is present. With no network the text
		// is always exception_nonet and no analytics event is sent.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "productUsed");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The groups are tested top to bottom and the first match wins. A LocalException
			// matching neither group falls through to exception_unknown.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			// The event records only the interface name and app version, not which group matched,
			// and it is sent for all three groups.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10266, ex);
	}
}
