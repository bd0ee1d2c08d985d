/*
 * Reports the result of the asynchronous getTagsByInterest call to an Android Handler through
 * HandlerUtil.sentMessage. On success the tag list goes out under 10249, and on failure a text
 * goes out under 10250. Server user exceptions contribute their reason text, except codes "006"
 * and "007", which go to SessionExceptionBuniss. Local Ice failures contribute a GlobalVarUtil
 * string picked by network state and exception type.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTagsByInterest;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTagsByInterest extends Callback_AppIntf_getTagsByInterest {
	private Handler myHandler;
	private Activity myActivity;

	/**
	 * Handler first, then Activity. The activity is kept only for the session-code path.
	 */
	public IceGetTagsByInterest(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(List<Tag> __ret) {
		HandlerUtil.sentMessage(myHandler,
				10249,
				__ret);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ce = (CustomException) __ex;
		// Logged first, so every CustomException is recorded whichever branch follows.
		CustomerExcepitonLogUtil.UmengLog(ce, "getTagsByInterest");
		// These two codes bypass the handler, so the caller receives no 10250 message for them.
		// Other codes post the reason text.
		if(ce.code.equals("006") || ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler,
					10250,
					ce.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String ex;
		// If the network check fails, the result is exception_nonet with no event. Otherwise the
		// type decides, and the first matching test wins: a TimeoutException maps to
		// exception_timeout, a NoEndpointException to exception_service, and anything else to
		// exception_unknown. An ice_exception event is also sent.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTagsByInterest");
			map.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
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
				10250, ex);
	}

}
