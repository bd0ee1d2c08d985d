/*
 * Handles the asynchronous Ice reply to findUsersByKeyword. The list of Users is posted under one
 * of two codes, chosen by the flag fixed at construction. A transport failure produces two Handler
 * posts in order. First the raw exception goes out under 10055, 10056, 10001 or 10002. Then a
 * GlobalVarUtil text goes out under 10215, so a receiver listening for either code learns of the
 * failure.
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

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_findUsersByKeyword;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetUsersByKeyword extends Callback_AppIntf_findUsersByKeyword {

	private Handler	myHandler;
	/**
	 * Fixed for the life of the request; only selects which success code response uses.
	 */
	private boolean	isPageSearchFlag;
	private Activity myActivity;

	public IceGetUsersByKeyword(Activity activity ,Handler h, boolean pageSearchFlag) {
		this.myHandler = h;
		this.isPageSearchFlag = pageSearchFlag;
		this.myActivity = activity;
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		// Network state decides the branch before the exception type is examined.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "findUsersByKeyword");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Each branch posts the raw exception first and then picks the text. For example, a
			// TimeoutException yields 10055 here and 10215 with the timeout text below.
			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException || e instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, e);
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException || e instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, e);
				ex = GlobalVarUtil.exception_service;
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, e);
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, e);
			ex = GlobalVarUtil.exception_nonet;
		}
		// Runs on every transport-failure path, always after the type-specific post.
		HandlerUtil.sentMessage(myHandler, 10215, ex);
	}

	@Override
	public void response(List<User> ret) {
		// Flag set: the list is posted as 10000. Flag clear: the same list is posted as 10121.
		if (isPageSearchFlag) {
			HandlerUtil.sentMessage(myHandler, 10000, ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10121, ret);
		}
	}
}
