/*
 * Receives the asynchronous Ice result of the request for the dynamic list of followed users and
 * turns each outcome into a Handler message. On success the list is sent under 10000 or 10097,
 * depending on the paging flag fixed at construction. A local (transport) failure is reduced to
 * one GlobalVarUtil message string and sent under 10252. A MobclickAgent event is logged only when
 * the network is up. A server CustomException with code "006" or "007" goes to
 * SessionExceptionBuniss with the activity; any other code sends its reason under 10252.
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
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getNoticeListByUser;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Dynamic;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 获取已关注用户的动态列表
 * 
 * */
public class IceGetDynamicListByUser extends
		Callback_AppIntf_getNoticeListByUser {
	private Handler myHandler;
	private Activity myActivity;

	/**
	 * Fixed at construction. True sends results under 10000, the paging code that every callback
	 * in this package uses; false sends them under 10097.
	 */
	private boolean isPageSearchFlag;
	
	public IceGetDynamicListByUser(Activity activity, Handler handler,
								   boolean isPageSearch) {
		super();
		this.myHandler = handler;
		this.isPageSearchFlag = isPageSearch;
		this.myActivity = activity;
	}

	@Override
	public void response(List<Dynamic> __ret) {
		if (isPageSearchFlag == true) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler,
					10097, __ret);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		Context context = ApplicationUtil.myContext;
		String exception = null;
		// The network is checked first, so a missing connection is reported as exception_nonet
		// whatever the Ice exception type, and no analytics event is logged.
		if (JudgeNetState.checkNetWorkStatus(context)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getDynamicListByUser");
			map.put("版本号", FileUtil.getVersionName(context));

			// Example: a ConnectionLostException with the network up gives exception_timeout. An
			// exception that matches none of the seven listed types gives exception_unknown.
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
			MobclickAgent.onEvent(context, "ice_exception", map);
		} else {
			exception = GlobalVarUtil.exception_nonet;
		}
		// Both failure paths share code 10252, so the handler gets a String there in every case
		// except a session code.
		HandlerUtil.sentMessage(myHandler,
				10252, exception);

	}

	@Override
	public void exception(UserException __ex) {
		// The cast requires the user exception to be a CustomException, whose code and reason
		// fields drive the branch below.
		CustomException customException = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(customException, "getNoticeListByUser");
		if (customException.code.equals("006")
				|| customException.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity,
					customException.reason);
		} else {
			HandlerUtil.sentMessage(myHandler,
					10252,
					customException.reason);
		}
	}

}
