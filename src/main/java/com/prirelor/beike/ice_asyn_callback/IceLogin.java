/*
 * Receives the asynchronous Ice reply to login and forwards each outcome to the Handler given at
 * construction, its only state. A LoginResult is posted as 10040. A server error is posted as
 * 10041 with its reason, with no special case for any error code. Transport failures are posted as
 * the raw exception under 10055, 10056, 10001 or 10002, by network state and type. While the
 * network is up, they are also counted as an Umeng "ice_exception" event tagged "login".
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
import com.prirelor.beikeInterface3.Callback_AppIntf_login;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.LoginResult;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceLogin extends Callback_AppIntf_login {

	private Handler	myHandler;

	public IceLogin(Handler h) {
		this.myHandler = h;
	}

	@Override
	public void response(LoginResult ret) {
		HandlerUtil.sentMessage(myHandler, 10040, ret);
	}

	@Override
	public void exception(UserException e) {
		// Requires the UserException to be a CustomException, or the cast throws.
		CustomException ex = (CustomException) e;
		// Logged under the tag "bindSnsInfo", while the analytics map below uses "login".
		CustomerExcepitonLogUtil.UmengLog(ex, "bindSnsInfo");  
		HandlerUtil.sentMessage(myHandler, 10041, ex.reason);
	}

	@Override
	public void exception(LocalException e) {
		// Offline, 10002 is posted and no analytics event is sent.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "login");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Timeout-like types give 10055, refusal-like types give 10056 and any other type
			// gives 10001, each carrying the exception object.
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

}
