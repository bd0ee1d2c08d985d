/*
 * Relays the outcome of the asynchronous enterTagHomePageByKeyword call to a Handler. Results go
 * out under 10275, CustomException reasons under 10276, and local Ice failures as a GlobalVarUtil
 * string under 10212. CustomException codes 006 and 007 go to SessionExceptionBuniss with the
 * activity instead of the handler.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_enterTagHomePageByKeyword;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.TagHomepage32;

public class IceEnterTagHomePageByKeyword extends Callback_AppIntf_enterTagHomePageByKeyword {
	private Handler myHandler;
	private Activity myActivity;

	public IceEnterTagHomePageByKeyword(Activity activity, Handler h) {
		myHandler = h;
		myActivity = activity;
	}

	public void response(TagHomepage32 __ret) {
		HandlerUtil.sentMessage(myHandler, 10275, __ret);
	}

	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		// The log tag here is getRecipeListByKeyword rather than the name of this call, so
		// analytics entries for this callback appear under that tag.
		CustomerExcepitonLogUtil.UmengLog(ex, "getRecipeListByKeyword");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10276, ex.reason);
		}
	}

	/**
	 * Unlike the other callbacks shown, this one sends no ice_exception analytics event. Its
	 * failure code 10212 also differs from the 10276 used for server errors, so the receiver must
	 * handle both codes.
	 */
	public void exception(LocalException __ex) {
		String ex;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			if (__ex instanceof TimeoutException || __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10212, ex);
	}
}
