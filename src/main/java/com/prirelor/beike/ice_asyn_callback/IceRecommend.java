/*
 * Handles completion of the asynchronous recommend Ice call. Success sends code 10221 with an
 * empty string to the handler. A transport failure sends 10222 with one of the GlobalVarUtil
 * texts, chosen by the device's network state and then by the exception type. There is no override
 * for server-side UserException, so those are left to the generated base class.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_recommend;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceRecommend extends Callback_AppIntf_recommend {
	private Activity myActivity;
	private Handler myHandler;

	public IceRecommend(Activity ac, Handler h) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10221, "");
	}

	@Override
	public void exception(LocalException __ex) {
		String ex = "";
		// A missing network short-circuits to exception_nonet; only a live connection leads to
		// type matching and the analytics event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "recommend");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Checked in order: the first group yields the timeout text, the second the service
			// text, and anything else the unknown text.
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
		// Every branch assigns ex before this point, so code 10222 always carries one of the four
		// GlobalVarUtil texts.
		HandlerUtil.sentMessage(myHandler, 10222, ex);
	}
}
