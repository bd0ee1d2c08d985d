/*
 * Forwards the asynchronous result of the remote getTopicByID call to a Handler through
 * HandlerUtil.sentMessage: the Topic under 10117 and failure text under 10118. Server
 * CustomException codes "006" and "007" go to SessionExceptionBuniss with the Activity instead. A
 * local Ice failure produces two Handler messages in order: first a category code carrying the raw
 * exception object, then the GlobalVarUtil text under 10118. MobclickAgent records the failure
 * only while a network is present.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTopicByID;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Topic;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetTopicById extends Callback_AppIntf_getTopicByID {

	private Activity myActivity;
	private Handler myHandler;

	public IceGetTopicById(Handler h, Activity ac) {
		myActivity = ac;
		myHandler = h;
	}

	public void response(Topic __ret) {
		HandlerUtil.sentMessage(myHandler, 10117, __ret);
	}

	public void exception(UserException __ex) {
		// Requires a CustomException with a non-null code; any other user exception fails at the
		// cast.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getTopicByID");
		// "006" / "007": session expired or unbound
		if (ex.code.equals("006")|| ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10118, ex.reason);
		}
	}

	public void exception(LocalException __ex) {
		// Only a default, since each branch below assigns its own text.
		String ex = GlobalVarUtil.exception_unknown;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getTopicByID");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException || __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
				// Category messages carry the exception object itself rather than text: 10055 for
				// connection failures, 10056 for service failures, 10001 for other failures and
				// 10002 without a network.
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			} else {
				ex = GlobalVarUtil.exception_unknown;
				// Any local exception outside both listed groups lands here and still gets its
				// category message before the text message.
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
			// Without a network the category message 10002 is still sent, but no analytics event
			// is recorded.
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
		// Sent after the category message, so a receiver that handles both sees 10118 second.
		HandlerUtil.sentMessage(myHandler, 10118, ex);
	}
}
