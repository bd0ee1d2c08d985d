/*
 * Receives the asynchronous reply of the remote getTopicList call and passes it to a Handler
 * through HandlerUtil.sentMessage. The flag given at construction picks the what-code for a
 * successful list: 10000 for a page load, 10186 otherwise. Failures always go out under 10187,
 * whatever the flag. Server CustomException codes "006" and "007" are handed to
 * SessionExceptionBuniss with the Activity instead, and local Ice failures become a GlobalVarUtil
 * text, with a MobclickAgent event while a network is present.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTopicList;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Topic;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTopicList extends Callback_AppIntf_getTopicList {

	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Set once in the constructor; it affects only the success what-code, not the error path.
	 */
	private boolean isPageSearchFlag; // 翻页 专辑搜索区别

	public IceGetTopicList(Activity ac, Handler h, boolean isPageSearch) {
		this.myHandler = h;
		this.myActivity = ac;
		this.isPageSearchFlag = isPageSearch;
	}

	public void response(List<Topic> __ret) {
		if (isPageSearchFlag) {
			// 10000 is the paging code shared with the other list callbacks in this package, so a
			// page-load result carries the same code whichever list call produced it.
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10186, __ret);
		}
	}

	public void exception(UserException __ex) {
		// The cast requires a CustomException whose code is non-null.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getTopicList");

		// "006" / "007": session expired or unbound
		if (ex.code.equals("006")|| ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10187, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		// A default that every branch reassigns.
		String ex = GlobalVarUtil.exception_unknown;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTopicList");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				// For example a NoEndpointException with the network up yields exception_service,
				// then message 10187.
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			// Without a network the text is exception_unknown, the same one used for an
			// unclassified failure, and no analytics event is recorded.
			ex = GlobalVarUtil.exception_unknown;
		}

		HandlerUtil.sentMessage(myHandler, 10187, ex);
	}

}
