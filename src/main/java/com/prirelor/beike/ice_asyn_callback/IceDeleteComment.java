/*
 * Relays the outcome of the asynchronous deleteComment call. The position given at construction is
 * the only success payload (code 10074), so a new instance is needed for each position. Server
 * CustomExceptions go to SessionExceptionBuniss for codes 006 and 007, or are sent as their reason
 * under 10075. Local Ice failures are sent as the exception object under 10055, 10056, 10001 or
 * 10002, the same codes IceBindSnsInfo, IceExchangeGoods and IceExchangeValid use.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_deleteComment;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceDeleteComment extends Callback_AppIntf_deleteComment {
	private Handler myHandler;
	/**
	 * Returned unchanged on success; no failure message includes it.
	 */
	private int position;
	private Activity myActivity;

	public IceDeleteComment(Activity activity, Handler h, int p) {
		myHandler = h;
		position = p;
		myActivity = activity;
	}

	public void response() {
		HandlerUtil.sentMessage(myHandler, 10074, position);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "deleteComment");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10075, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		// Offline status wins over the exception type. With no network, every failure is sent as
		// 10002 and the analytics event is skipped.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("接口", "deleteComment");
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
