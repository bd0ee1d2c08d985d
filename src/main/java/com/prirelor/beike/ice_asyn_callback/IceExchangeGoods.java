/*
 * Relays the outcome of the asynchronous exchangeGoods call. The call returns nothing, so success
 * is signalled by code 10145 with an empty-string payload. Server CustomExceptions become
 * SessionExceptionBuniss calls for codes 006 and 007, or reason messages under 10146. Local Ice
 * failures are sent as the exception object under 10055, 10056, 10001 or 10002.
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
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_exchangeGoods;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceExchangeGoods extends Callback_AppIntf_exchangeGoods {
	private Activity myActivity;
	private Handler myHandler;

	/**
	 * The parameter order is Handler then Activity, the reverse of IceBindSnsInfo and
	 * IceDeleteComment. Because the two types differ, a swapped call fails to compile rather than
	 * misrouting.
	 */
	public IceExchangeGoods(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10145, "");
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "exchangeGoods");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10146, ex.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		// The type branches and the ice_exception event are reached only when the network check
		// passes. When offline, the exception is sent as 10002 whatever its type.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("接口", "exchangeGoods");
			hashMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", hashMap);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}
}
