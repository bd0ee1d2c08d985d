/*
 * Receives the asynchronous Ice reply to getUnReadMessage and reports each outcome through the
 * Handler given at construction. A reply goes out as code 10229 with the UnReadMessage object.
 * Both kinds of failure end as code 10230 carrying a text. The one exception is a server error
 * with code "006" or "007", which is passed with the Activity to SessionExceptionBuniss instead.
 * Transport failures become one of the GlobalVarUtil texts, chosen by network state and exception
 * type, and are counted as an Umeng "ice_exception" event while the network is up.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getUnReadMessage;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.UnReadMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 消息盒子
 */
public class IceGetUnReadMessage extends Callback_AppIntf_getUnReadMessage {

	/**
	 * Read only in the "006"/"007" branch of the server-error handler.
	 */
	private Activity		myActivity;
	private Handler			myHandler;

	public IceGetUnReadMessage(Activity ac, Handler h) {
		this.myActivity = ac;
		this.myHandler = h;
	}

	@Override
	public void response(UnReadMessage ret) {
		// Hands ret to HandlerUtil unchanged under code 10229, so the receiver must expect an
		// UnReadMessage for that code.
		HandlerUtil.sentMessage(myHandler, 10229, ret);
	}

	@Override
	public void exception(UserException e) {
		// Assumes every UserException from this call is a CustomException; any other subclass
		// would throw ClassCastException here.
		CustomException ex = (CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(ex, "getUnReadMessage");
		// Both comparisons must fail for the ordinary path. For example, code "012" is posted as
		// 10230 with its reason, while "006" never reaches the Handler.
		if (!ex.code.equals("006") && !ex.code.equals("007")) {
			HandlerUtil.sentMessage(myHandler, 10230, ex.reason);
		} else {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		// Network state is checked first, so any Ice exception raised while offline is reported
		// with the no-network text.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getUnReadMessage");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Timeout, DNS, connect-failed and connection-lost map to the timeout text. Refused,
			// request-failed and no-endpoint map to the service text. Any other LocalException
			// subclass gets the unknown text.
			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException || e instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException || e instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			// Sent only when the network is up, tagged with the interface name and the version
			// string from FileUtil.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// Both network branches meet here, so every transport failure yields 10230 with one of
		// four texts.
		HandlerUtil.sentMessage(myHandler, 10230, ex);
	}

}
