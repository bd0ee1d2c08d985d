/*
 * Forwards the outcome of the asynchronous getTagsByInterest35 call to an Android Handler. A tag
 * list is posted under 10279, and failures under 10280. A server CustomException posts its reason
 * unless its code is "006" or "007", in which case SessionExceptionBuniss receives the activity
 * and reason instead. A local Ice failure posts a GlobalVarUtil string chosen by connectivity,
 * then by exception type.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTagsByInterest35;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTagsByInterest35 extends Callback_AppIntf_getTagsByInterest35 {
	private Handler myHandler;
	private Activity myActivity;

	/**
	 * Same Handler-then-Activity order as IceGetTagsByInterest, with its own message codes.
	 */
	public IceGetTagsByInterest35(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(List<Tag> __ret) {
		HandlerUtil.sentMessage(myHandler,
				10279,
				__ret);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ce = (CustomException) __ex;
		// The interface name given here, "getTagsByInterest35", is what labels this call's
		// user-exception logs.
		CustomerExcepitonLogUtil.UmengLog(ce, "getTagsByInterest35");
		// Session codes end in SessionExceptionBuniss and post nothing under 10280. Any other
		// code, for example "001", posts ce.reason under 10280.
		if(ce.code.equals("006") || ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler,
					10280,
					ce.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String ex;
		// The analytics event and the type-based choice happen only online. Offline, the message
		// is exception_nonet for any exception type.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTagsByInterest35");
			map.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// Checked in order, and the first match wins: a ConnectFailedException yields
			// exception_timeout, a RequestFailedException yields exception_service, and any other
			// LocalException yields exception_unknown.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler,
				10280, ex);
	}

}
