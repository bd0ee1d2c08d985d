/*
 * Receives a list of product subjects and forwards the outcome to the Handler. The list goes to
 * 10000 when the page-search flag is set and to 10259 otherwise. Server error codes 006 and 007 go
 * to SessionExceptionBuniss. Every other server or local failure is reduced to a reason string
 * under 10260. Local failures are checked against the network state first, and analytics are
 * recorded only when the network is up.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getProductSubjects;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.ProductSubject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetProductSubjects extends Callback_AppIntf_getProductSubjects {

	private Handler myHandler;
	/**
	 * This flag is fixed per instance, so a paged load and a first load each need their own
	 * callback object.
	 */
	private boolean isPageSearchFlag;
	private Activity myActivity;

	public IceGetProductSubjects(Activity activity, Handler myHandler,
			boolean isPageSearch) {
		this.myHandler = myHandler;
		this.isPageSearchFlag = isPageSearch;
		this.myActivity = activity;
	}

	@Override
	public void response(List<ProductSubject> __ret) {
		if (isPageSearchFlag) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10259, __ret);
		}
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProductSubjects");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			// The server's reason string shares code 10260 with the local-failure reasons, so the
			// handler sees a String either way.
			HandlerUtil.sentMessage(myHandler, 10260, ex.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String reason;
		// The offline case yields exception_nonet and records no ice_exception event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> value = new HashMap<String, String>();
			value.put("接口", "getProductSubjects");
			value.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// Ordering matters only between groups: an exception that is an instance of any
			// first-group type becomes exception_timeout before the service group is tested.
			if (__ex instanceof TimeoutException
					|| __ex instanceof Ice.DNSException
					|| __ex instanceof Ice.ConnectFailedException
					|| __ex instanceof Ice.ConnectionLostException) {
				reason = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof Ice.ConnectionRefusedException
					|| __ex instanceof Ice.RequestFailedException
					|| __ex instanceof Ice.NoEndpointException) {
				reason = GlobalVarUtil.exception_service;
			} else {
				reason = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent
					.onEvent(ApplicationUtil.myContext, "ice_exception", value);
		} else {
			reason = GlobalVarUtil.exception_nonet;
		}
		// Sent once after classification, so every local failure yields a single 10260 message.
		HandlerUtil.sentMessage(myHandler, 10260, reason);
	}
}
