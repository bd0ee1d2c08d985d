/*
 * Receives the result of the asynchronous saveTourists Ice call. Success sends code 10048 with the
 * LoginResult. Every failure sends 10049 with text. A server error carries its reason. A transport
 * error carries a GlobalVarUtil message chosen by network state and exception type. There is no
 * session-code check, so no failure goes to session handling and each one reaches the handler.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.Callback_AppIntf_saveTourists;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.LoginResult;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 注册异步回调
 */
public class IceSaveTourists extends Callback_AppIntf_saveTourists {

	private Handler myHandler;

	public IceSaveTourists(Handler h) {
		myHandler = h;
	}

	@Override
	public void response(LoginResult __ret) {
		HandlerUtil.sentMessage(myHandler, 10048, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		// Assumes only CustomException is raised; another UserException subtype would throw
		// ClassCastException.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "saveTourists");
		// Sends the reason under the same code as transport failures, so the receiver handles both
		// with one branch.
		HandlerUtil.sentMessage(myHandler, 10049, ex.reason);
	}

	@Override
	public void exception(LocalException __ex) {
		String ex = "";
		// Without a network the text is exception_nonet and no analytics event is logged.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "saveTourists");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The first matching group wins: the timeout group gets exception_timeout, the second
			// exception_service, and the rest exception_unknown.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// Whatever text StringUtil.isEmpty reports as empty is replaced by an empty string before
		// sending.
		if (StringUtil.isEmpty(ex))
			ex = "";
		HandlerUtil.sentMessage(myHandler, 10049, ex);
	}
}
