/*
 * Passes the reply of the asynchronous getTagsByKeyword call to an Android Handler. A tag list is
 * sent under 10193, and failure text under 10194. Server user exceptions are cast to
 * CustomException, logged, and routed by code: "006" and "007" go to SessionExceptionBuniss with
 * the activity, and any other code posts its reason. Local Ice failures are mapped to a
 * GlobalVarUtil string according to network state and exception type.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTagsByKeyword;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTagsByKeyword extends
		Callback_AppIntf_getTagsByKeyword {

	private Handler myHandler;
	private Activity myActivity;

	/**
	 * The Handler comes first; the activity is kept only for session handling.
	 */
	public IceGetTagsByKeyword(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(List<Tag> __ret) {
		HandlerUtil.sentMessage(myHandler, 10193,
				__ret);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ce = (CustomException) __ex;
		// Logging precedes the code check, so session failures are logged even though the handler
		// never hears of them.
		CustomerExcepitonLogUtil.UmengLog(ce, "getTagsByKeyword");
		// For "006" or "007", the handler gets no 10194 message. Anything else posts the server's
		// reason text under 10194.
		if(ce.code.equals("006") || ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10194, ce.reason);
		}
		
	}

	@Override
	public void exception(LocalException __ex) {
		String ex;
		// Without a network, the message is exception_nonet and no event is sent. With one, an
		// ice_exception event is recorded and the text is picked by type: for example, a
		// TimeoutException gives exception_timeout, a NoEndpointException gives exception_service,
		// and an unlisted type gives exception_unknown.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTagsByKeyword");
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
		HandlerUtil.sentMessage(myHandler, 10194, ex);
	}

}
