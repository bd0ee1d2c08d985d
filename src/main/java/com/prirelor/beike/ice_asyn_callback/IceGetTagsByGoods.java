/*
 * Handles completion of the asynchronous getTagsByGoods call by posting messages to an Android
 * Handler. A tag list goes out under 10277. Failure text goes out under 10278, whether it comes
 * from a local Ice exception, classified by network state and exception type, or from a server
 * CustomException's reason. Two session codes are instead handed with the activity to
 * SessionExceptionBuniss.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTagsByGoods;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTagsByGoods extends Callback_AppIntf_getTagsByGoods {
	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Activity comes first here, unlike the Handler-first constructors of the choice, interest and
	 * keyword callbacks.
	 */
	public IceGetTagsByGoods(Activity activity,Handler handler){
		myActivity = activity;
		myHandler = handler;
	}
	@Override
	public void response(List<Tag> __ret) {
		HandlerUtil.sentMessage(myHandler, 10277, 
				__ret);
	}

	@Override
	public void exception(LocalException __ex) {
		String ex;
		// The same failure gives different texts depending on connectivity. For example, a
		// ConnectionLostException while online yields exception_timeout plus one ice_exception
		// event, while any failure offline yields exception_nonet and no event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTagsByGoods");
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
			// The event map holds just the interface name and the app version read through
			// FileUtil.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler,10278, ex);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ce = (CustomException) __ex;
		// Every user exception is logged before branching, including the session codes that never
		// reach the handler.
		CustomerExcepitonLogUtil.UmengLog(ce, "getTagsByGoods");
		// A session code leaves the handler without a 10278 message. Any other code posts
		// ce.reason under 10278.
		if(ce.code.equals("006") || ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10278, 
					ce.reason);
		}
	}

}
