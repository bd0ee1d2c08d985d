/*
 * Relays the result of the "followUser" Ice call for a tag home page. It works like the plain
 * follow callback, but adds a caller-supplied type string to every handler message next to the
 * position, text and view. Success sends 10095 with the user name. A CustomException coded "006"
 * or "007" goes to SessionExceptionBuniss. Other server errors send 10096 with the reason. Local
 * Ice failures send 10096 with a GlobalVarUtil text chosen by network state and exception type,
 * and are logged to Umeng when online.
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
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_followUser;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceFollowUserInTagHomePage extends Callback_AppIntf_followUser {
	private Handler myHandler;
	private String userName;
	private int position;
	private View myView;
	private Activity myActivity;
	/**
	 * This is echoed back unchanged in both success and failure messages, so the receiver can
	 * route the result by it. It is never read or changed here.
	 */
	private String type;

	public IceFollowUserInTagHomePage(Activity ac, Handler handler, int position,
			String userName, View view,String type) {
		myHandler = handler;
		this.position = position;
		this.userName = userName;
		myView = view;
		myActivity = ac;
		this.type = type;
	}

	@Override
	public void response() {
		// The argument order is position, name, type, view; the failure messages keep this order
		// with the error text in the name slot.
		HandlerUtil.sentMessage(myHandler, 10095, position, userName,type, myView);

	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "followUser");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10096, position, ex.reason,type, myView);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		// This starts as the no-network text and is reassigned in both outer branches, so offline
		// devices skip classification and Umeng logging.
		String ex = GlobalVarUtil.exception_nonet;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "followUser");
			map.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// Checked top to bottom with the first match winning. For example, a
			// ConnectionLostException gives exception_timeout and a NoEndpointException gives
			// exception_service; other LocalExceptions give exception_unknown.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10096, position, ex,type,
				myView);

	}
}
