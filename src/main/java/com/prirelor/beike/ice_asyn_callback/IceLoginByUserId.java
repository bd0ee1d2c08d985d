/*
 * Receives the asynchronous Ice reply to loginByUserID and reports it through the Handler given at
 * construction. A LoginResult is posted as 10042. Every failure is posted as 10043 with a text: a
 * server error's reason, or a GlobalVarUtil text chosen by network state and exception type.
 * Server errors coded "006" or "007" go to SessionExceptionBuniss with the Activity instead.
 * Transport failures are counted as an Umeng event while the network is up.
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
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.Callback_AppIntf_loginByUserID;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.LoginResult;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 登录使用
 */
public class IceLoginByUserId extends Callback_AppIntf_loginByUserID {
	
	private Handler mHandler ;
	private Activity mActivity; 

	/**
	 * Argument order is Handler then Activity.
	 */
	public IceLoginByUserId(Handler h,Activity ac) {
		mHandler = h ;
		mActivity = ac;
	}
	@Override
	public void response(LoginResult ret) {
		HandlerUtil.sentMessage(mHandler, 10042, ret);
	}

	@Override
	public void exception(UserException e) {
		// Requires the UserException to be a CustomException; another subclass makes the cast
		// throw.
		CustomException ex = (CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(ex, "loginByUserID");  
		// For example, code "012" is posted as 10043 with its reason, while "007" is routed to
		// SessionExceptionBuniss.
		if (!ex.code.equals("006") && !ex.code.equals("007")) {
			HandlerUtil.sentMessage(mHandler, 10043, ex.reason);
		} else {
			SessionExceptionBuniss.sessionException(mActivity, ex.reason);
		}		
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		// Offline, the no-network text is used and the analytics event is skipped.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "loginByUserID");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Timeout-like types map to the timeout text, refusal-like types to the service text,
			// and any other type to the unknown text.
			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException || e instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException || e instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// If StringUtil.isEmpty reports the chosen GlobalVarUtil value as empty, the literal "" is
		// sent in its place.
		if (StringUtil.isEmpty(ex)) {
			ex = "";
		}
		// Shares code 10043 with the server-error path, so the receiver cannot tell a transport
		// failure from a server rejection by code alone.
		HandlerUtil.sentMessage(mHandler, 10043, ex);
	}

}
