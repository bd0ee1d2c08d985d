/*
 * Reports the outcome of the asynchronous saveLetter Ice call, tagging every handler message with
 * the message id given at construction. Success sends code 10066 with the id. A server error sends
 * code 10067 with the reason and the id, except session codes "006" and "007". Transport failures
 * send only the id under one of four codes chosen by network state and exception type.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_saveLetter;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceSavePreLetter extends Callback_AppIntf_saveLetter {
	private Handler myHandler;
	/**
	 * The id passed in by the caller and echoed in every message this callback sends; the receiver
	 * can use it to tell which letter succeeded or failed.
	 */
	private String myMessageId;
	private Activity myActivity;

	public IceSavePreLetter(Activity activity, Handler h, String id) {
		myHandler = h;
		this.myMessageId = id;
		myActivity = activity;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10066, myMessageId);
	}

	@Override
	public void exception(UserException __ex) {
		// Assumes the server only raises CustomException; another subtype throws
		// ClassCastException here.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "saveLetter");
		// Session codes go to SessionExceptionBuniss without sending 10067. The four-argument
		// sentMessage call passes both the reason and the id.
		if (ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		else
			HandlerUtil.sentMessage(myHandler, 10067, ex.reason, myMessageId);
	}

	@Override
	public void exception(LocalException __ex) {
		// Without a network the code is 10068 and no analytics event is sent.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "saveLetter");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Tested in order: the timeout group sends 10071, the second group sends 10070, and
			// any other LocalException sends 10069, each with the id.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10071, myMessageId);
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10070, myMessageId);
			} else {
				HandlerUtil.sentMessage(myHandler, 10069, myMessageId);
			}
			// Logged for every networked failure, with the interface name and app version only.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10068, myMessageId);
		}
	}
}
