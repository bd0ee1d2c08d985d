/*
 * Reports the result of an asynchronous Ice "favorite" call to the UI by passing a message to the
 * handler given at construction, together with the list position and view it was built with. On
 * success it sends code 10013. If the server raises a CustomException with code "006" or "007",
 * the activity goes to SessionExceptionBuniss and no handler message is sent. Any other server
 * error sends 10014 with its reason. A local Ice failure sends 10014 with an empty reason.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.LocalException;
import Ice.UserException;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_favorite;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceFavorite extends Callback_AppIntf_favorite {
	private Handler myHandler;
	/**
	 * Echoed back unchanged in every handler message, so the receiver can tell which row the call
	 * belonged to.
	 */
	private int position;
	private View myView;
	private Activity myActivity;

	public IceFavorite(Activity ac, Handler handler, int position, View view) {
		myHandler = handler;
		this.position = position;
		myView = view;
		myActivity = ac;
	}

	@Override
	public void response() {
		HandlerUtil.sentMessage(myHandler, 10013, position, "", myView);

	}

	@Override
	public void exception(UserException __ex) {
		// The code of the cast exception picks between session handling and a plain 10014 error
		// message.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "favorite");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10014, position, ex.reason,
					myView);
		}

	}

	@Override
	public void exception(LocalException __ex) {
		// Both branches send the same empty-reason 10014 message. Only when the device is online
		// is the failure also logged to Umeng as an "ice_exception" event, with the interface name
		// and the app version name.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HandlerUtil.sentMessage(myHandler, 10014, position, "", myView);
			HashMap<String, String> map = new HashMap<String, String>();  
    		map.put("接口", "favorite");
    		map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
    		MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10014, position, "", myView);
		}
	}
}
