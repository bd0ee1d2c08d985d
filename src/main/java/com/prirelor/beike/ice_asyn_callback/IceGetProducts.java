/*
 * Receives a product list and forwards the outcome to the Handler. Results go to 10000 for a paged
 * load or 10273 otherwise. Server codes 006 and 007 are handed to SessionExceptionBuniss with the
 * activity. Other server errors and every local Ice failure are reduced to a reason string under
 * 10274. Local failures are classified only when the network is up, which is also the only case
 * that records the analytics event.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getProducts;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Product;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetProducts extends Callback_AppIntf_getProducts {

	private Activity myActivity;
	private Handler myHandler;
	/**
	 * When true, results use the shared 10000 code, so the handler must already know which request
	 * the page belongs to.
	 */
	private boolean isPagerSearch;

	public IceGetProducts(Activity activity, Handler handler,
			boolean isPagerSearch) {
		super();
		this.myActivity = activity;
		this.myHandler = handler;
		this.isPagerSearch = isPagerSearch;
	}

	@Override
	public void response(List<Product> __ret) {
		if (isPagerSearch) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10273, __ret);
		}

	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProducts");
		// Codes 006 and 007 send nothing to the handler, so a caller waiting on 10273 or 10274
		// gets no message.
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10274, ex.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String reason;
		// Offline, the reason is exception_nonet, and classification and analytics are skipped.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> value = new HashMap<String, String>();
			value.put("接口", "getProducts");
			value.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// For example, an Ice.DNSException while online becomes exception_timeout, and an
			// Ice.NoEndpointException becomes exception_service.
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
		// Sent after both branches, so the handler gets exactly one String reason under 10274 for
		// each local failure.
		HandlerUtil.sentMessage(myHandler, 10274, reason);
	}
}
