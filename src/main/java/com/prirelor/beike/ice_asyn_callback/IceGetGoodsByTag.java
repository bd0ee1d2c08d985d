/*
 * Delivers the asynchronous Ice result of the goods-by-tag request to a Handler. A success sends
 * the list under 10000 when paging, or under 10178 otherwise. Every failure except a session error
 * sends a String under 10179: a CustomException sends its reason, and a local failure sends a
 * GlobalVarUtil message. CustomException codes "006" and "007" go to SessionExceptionBuniss with
 * the stored activity instead.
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
import android.content.Context;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getGoodsesByTag;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Goods;

import java.util.List;

/**
 * 根据tag获取商品列表
 * **/
public class IceGetGoodsByTag extends Callback_AppIntf_getGoodsesByTag {
	private Handler myHandler;
	private Activity myActivity;

	/**
	 * Set only in the constructor. True sends the list under the shared paging code 10000.
	 */
	private boolean isPageSearch;

	public IceGetGoodsByTag(Activity activity, Handler handler, boolean isPage) {
		super();
		this.myHandler = handler;
		this.myActivity = activity;
		this.isPageSearch = isPage;
	}

	@Override
	public void response(List<Goods> __ret) {
		if (this.isPageSearch == true) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10178,
					__ret);
		}

	}

	@Override
	public void exception(UserException __ex) {
		// The cast requires a CustomException. The log call comes before the session branch, so
		// every user exception is logged.
		CustomException customException = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(customException, "getGoodsList");
		if (customException.code.equals("006")
				|| customException.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity,
					customException.reason);
		} else {
			HandlerUtil.sentMessage(myHandler,
					10179,
					customException.reason);
		}

	}

	@Override
	public void exception(LocalException __ex) {
		Context context = ApplicationUtil.myContext;
		String exception = null;
		// No analytics event is sent for local failures here; the network state and the exception
		// type only choose the message string.
		if (JudgeNetState.checkNetWorkStatus(context)) {
			// Example: with the network up, a DNSException gives exception_timeout, a
			// RequestFailedException gives exception_service, and any unlisted type gives
			// exception_unknown.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				exception = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				exception = GlobalVarUtil.exception_service;
			} else {
				exception = GlobalVarUtil.exception_unknown;
			}
		} else {
			exception = GlobalVarUtil.exception_nonet;
		}
		// Shares 10179 with the non-session user exception path, so the handler always receives a
		// String there.
		HandlerUtil.sentMessage(myHandler,
				10179, exception);
	}

}
