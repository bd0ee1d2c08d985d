/*
 * Forwards the asynchronous reply of the remote tutorials-by-tag call to a Handler through
 * HandlerUtil.sentMessage. The constructor flag picks the success what-code: 10000 for a page
 * load, 10242 otherwise. Failures always go out under 10243. Server CustomException codes "006"
 * and "007" go to SessionExceptionBuniss with the Activity instead. Local Ice failures become a
 * GlobalVarUtil text chosen by network state and exception type, and the failure is recorded with
 * MobclickAgent only while a network is present.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTutorialsByTag;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTutorialsByTag extends Callback_AppIntf_getTutorialsByTag {

	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Read only in response; the error paths ignore it.
	 */
	private boolean isPageSearch;

	public IceGetTutorialsByTag(Activity ac, Handler h, boolean isPageSearchFlag) {
		this.myHandler = h;
		this.myActivity = ac;
		this.isPageSearch = isPageSearchFlag;
	}

	public void response(List<Note> __ret) {
		if (this.isPageSearch) {
			// 10000 is the same paging code used by the other list callbacks in this package.
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10242, __ret);
		}
	}

	public void exception(UserException __ex) {
		// The cast assumes a CustomException with a non-null code.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getTutorialsByRecipe");
		// "006" / "007": session expired or unbound
		if (ex.code.equals("006")|| ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10243, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		// A default that every branch below reassigns.
		String ex = GlobalVarUtil.exception_unknown;

		// Classification and the analytics event happen only with a network; otherwise the
		// no-network text is used.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTutorialsByRecipe");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				// For example a ConnectionLostException with the network up yields
				// exception_timeout, sent as 10243.
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}

		// Local failure text shares what-code 10243 with server reason strings.
		HandlerUtil.sentMessage(myHandler, 10243, ex);
	}

}
