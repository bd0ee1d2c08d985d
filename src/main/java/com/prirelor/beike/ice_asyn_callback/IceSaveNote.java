/*
 * Reports the outcome of the asynchronous saveNote Ice call to the handler. Success sends code
 * 10089 with the Note returned by the server. Server errors send the reason with 10090, except
 * codes "006" and "007", which go to SessionExceptionBuniss. Transport failures send the
 * LocalException object itself, not text, under 10055, 10056, 10001 or 10002 depending on network
 * state and exception type.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_saveNote;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceSaveNote extends Callback_AppIntf_saveNote {
	private Handler myHandler;
	private Activity myActivity;

	public IceSaveNote(Activity activity, Handler h) {
		myHandler = h;
		myActivity = activity;
	}

	@Override
	public void response(Note __ret) {
		HandlerUtil.sentMessage(myHandler, 10089, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		// The cast requires every UserException here to be a CustomException; otherwise
		// ClassCastException is thrown before any message is sent.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "saveNote");
		// When the code is "006" or "007", no message with code 10090 is sent and the session
		// handler takes over.
		if (ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		else
			HandlerUtil.sentMessage(myHandler, 10090, ex.reason);
	}

	@Override
	public void exception(LocalException __ex) {
		// No network sends 10002 with the exception and skips analytics; with a network the
		// exception type decides the code.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "saveNote");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// First match wins: the timeout group sends 10055, the second group sends 10056, and
			// anything else sends 10001.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			// Sent after the handler message, for all three networked cases, recording only the
			// interface name and app version.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}
}
