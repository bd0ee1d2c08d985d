/*
 * Receives the asynchronous Ice reply to getUserBySns and reports it through the Handler passed to
 * the constructor, its only state. A LoginResult goes out as 10015. Transport failures are posted
 * as the raw LocalException under 10055, 10056, 10001 or 10002, depending on network state and
 * exception type, and counted as an Umeng event when the network is up. Every server error is
 * logged and posted as 10062 with its reason.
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

import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getUserBySns;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.LoginResult;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetUserBySns extends Callback_AppIntf_getUserBySns {

	private Handler myHandler;

	public IceGetUserBySns(Handler h) {
		this.myHandler = h;
	}

	@Override
	public void response(LoginResult ret) {
		HandlerUtil.sentMessage(myHandler, 10015, ret);
	}

	@Override
	public void exception(LocalException e) {
		// When offline, 10002 is posted and the analytics event is skipped.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getUserBySns");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Timeout, DNS, connect-failed and connection-lost give 10055. Refused, request-failed
			// and no-endpoint give 10056. Any other type gives 10001.
			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException || e instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, e);
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException || e instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, e);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, e);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, e);
		}
	}

	@Override
	public void exception(UserException e) {
		// Requires the UserException to be a CustomException, or the cast throws.
		CustomException ex = (CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(ex, "getUserBySns");
		// There is no Activity field and no code check, so "006" and "007" also reach the Handler
		// as 10062.
		HandlerUtil.sentMessage(myHandler, 10062, ex.reason);
	}
}
