/*
 * Receives the asynchronous result of the remote getTagsByProduct call and passes each outcome to
 * the caller's Handler through HandlerUtil.sentMessage: a tag list goes out under what-code 10255
 * and any failure under 10256. Server CustomException codes "006" and "007" go to
 * SessionExceptionBuniss with the owning Activity instead, and no Handler message is sent for
 * them. Local Ice failures become one of the GlobalVarUtil error texts, chosen by network state
 * and exception type, and are recorded with MobclickAgent only while a network is present.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTagsByProduct;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTagsByProduct extends Callback_AppIntf_getTagsByProduct {

	private Handler myHandler;
	private Activity myActivity;

	/**
	 * The Activity is used only for session failures; the Handler receives every other outcome.
	 */
	public IceGetTagsByProduct(Activity activity, Handler h) {
		this.myActivity = activity;
		this.myHandler = h;
	}

	public void response(List<Tag> __ret) {
		HandlerUtil.sentMessage(myHandler, 10255, __ret);
	}

	public void exception(UserException __ex) {
		// Assumes every user exception from this call is a CustomException; another subtype would
		// throw ClassCastException here, and code must be non-null for the check below.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getTagsByProduct");
		// "006" / "007": session expired or unbound
		if (ex.code.equals("006")|| ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10256, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		// Only a default: each branch below reassigns it.
		String ex = GlobalVarUtil.exception_unknown;
		// Exceptions are classified and the analytics event is recorded only when a network is
		// present; otherwise the no-network text is sent without looking at the exception type.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTagsByProduct");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Connection-level failures map to the timeout text; for example a TimeoutException
			// with the network up yields exception_timeout and then message 10256.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// Local failure text uses the same what-code 10256 as server reason strings, so the
		// receiver cannot tell the two apart by code alone.
		HandlerUtil.sentMessage(myHandler, 10256, ex);
	}
}
