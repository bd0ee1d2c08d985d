/*
 * Receives the asynchronous reply of the remote getTutorialsByRecipe call and passes it to a
 * Handler through HandlerUtil.sentMessage. A successful Note list goes out under 10000 for a page
 * load and under 10219 otherwise, as chosen by the constructor flag. Failure text always goes out
 * under 10220. Server CustomException codes "006" and "007" go to SessionExceptionBuniss with the
 * Activity instead, and local Ice failures are mapped to a GlobalVarUtil text, with a
 * MobclickAgent event while a network is present.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTutorialsByRecipe;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTutorialsByRecipe extends Callback_AppIntf_getTutorialsByRecipe {

	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Set once at construction; it switches only the success what-code.
	 */
	private boolean isPageSearch; // 是否翻页加载

	/**
	 * The Activity is kept only for session failures, and the Handler receives everything else.
	 */
	public IceGetTutorialsByRecipe(Activity ac, Handler h, boolean isPageSearchFlag) {
		myHandler = h;
		myActivity = ac;
		this.isPageSearch = isPageSearchFlag;
	}

	public void response(List<Note> __ret) {
		if (isPageSearch) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10219, __ret);
		}
	}

	public void exception(UserException __ex) {
		// Requires a CustomException with a non-null code; any other user exception fails at the
		// cast.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getTutorialsByRecipe");

		// "006" / "007": session expired or unbound
		if (ex.code.equals("006")|| ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10220, ex.reason);
		}
		
	}

	public void exception(LocalException __ex) {
		// A default that each branch replaces.
		String ex = GlobalVarUtil.exception_unknown;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTutorialsByRecipe");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				// For example a RequestFailedException with the network up becomes
				// exception_service, sent as 10220.
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;

			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			// Without a network the no-network text is sent, and no analytics event is recorded.
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10220, ex);
	}

}
