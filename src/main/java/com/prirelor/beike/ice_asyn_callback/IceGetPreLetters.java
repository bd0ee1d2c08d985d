/*
 * Receives the letters reply and forwards each outcome to the Handler. A list goes out under 10000
 * for a page search or 10065 otherwise. Session codes 006 and 007 go to SessionExceptionBuniss.
 * Other failures are sent as the exception object under 10001, 10055, 10056 or 10002. Connectivity
 * is checked before a local failure is classified, so only failures that happen while online are
 * classified and recorded in analytics.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.LocalException;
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getLetters;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Letter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetPreLetters extends Callback_AppIntf_getLetters {

	private Handler myHandler;
	private boolean isPageSearchFlag;
	private Activity myActivity;

	public IceGetPreLetters(Activity activity, Handler myHandler,
			boolean isPageSearch) {
		this.myHandler = myHandler;
		this.isPageSearchFlag = isPageSearch;
		this.myActivity = activity;
	}

	@Override
	public void exception(LocalException __ex) {
		// When the device reports no network, the failure goes out as 10002 with no classification
		// and no analytics event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> value = new HashMap<String, String>();
			value.put("接口", "getLetters");
			value.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// For example, a ConnectionRefusedException while online misses this group, matches
			// the next one, and is sent as 10056.
			if (__ex instanceof TimeoutException
					|| __ex instanceof Ice.DNSException
					|| __ex instanceof Ice.ConnectFailedException
					|| __ex instanceof Ice.ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			} else if (__ex instanceof Ice.ConnectionRefusedException
					|| __ex instanceof Ice.RequestFailedException
					|| __ex instanceof Ice.NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					value);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}

	@Override
	public void response(List<Letter> __ret) {
		if (isPageSearchFlag) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10065, __ret);
		}
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getLetters");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			// Server errors other than 006 and 007 share code 10001 with unclassified local
			// failures. The handler receives the exception object and can tell them apart by its
			// type.
			HandlerUtil.sentMessage(myHandler, 10001, __ex);
		}
	}

}
