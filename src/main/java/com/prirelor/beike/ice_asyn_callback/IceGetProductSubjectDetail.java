/*
 * Receives the reply for a single product subject and reports it through the Handler. A
 * ProductSubject goes out under 10257. Failures go out as a reason string under 10258, except
 * server codes 006 and 007, which are passed with the activity to SessionExceptionBuniss. Local
 * failures are mapped to a GlobalVarUtil string after a connectivity check, and only failures that
 * happen while online are logged to analytics.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getProductSubjectDetail;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.ProductSubject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetProductSubjectDetail extends Callback_AppIntf_getProductSubjectDetail {

	private Activity myActivity;
	private Handler myHandler;

	public IceGetProductSubjectDetail(Activity ac, Handler h) {
		super();
		this.myActivity = ac;
		this.myHandler = h;
	}

	@Override
	public void response(ProductSubject __ret) {
		HandlerUtil.sentMessage(myHandler, 10257, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProductSubjectDetail");
		// Session codes skip the handler, so no 10258 message is sent in that case.
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10258, ex.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String reason;
		// Without a network the reason is exception_nonet, and the classification and analytics
		// steps are skipped.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> value = new HashMap<String, String>();
			value.put("接口", "getProductSubjectDetail");
			value.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// For example, an Ice.ConnectionLostException while online falls in this first group
			// and becomes exception_timeout. An unlisted LocalException falls through to
			// exception_unknown.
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
		// Both branches assign reason, so a String is always sent under 10258.
		HandlerUtil.sentMessage(myHandler, 10258, reason);
	}

}
