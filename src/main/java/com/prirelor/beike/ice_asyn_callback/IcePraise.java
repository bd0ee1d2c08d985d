/*
 * Receives the asynchronous Ice reply to praise and reports it to the Handler together with the
 * position and View captured at construction, so the receiver knows which item the result is for.
 * Success posts 10092 with an empty text. Every failure posts 10093 with a text: either the
 * server's reason or a GlobalVarUtil text chosen by network state and exception type. Server
 * errors coded "006" or "007" go to SessionExceptionBuniss with the Activity instead.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_praise;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IcePraise extends Callback_AppIntf_praise {

	private Handler		myHandler;
	/**
	 * Index of the item the request was made for. It is echoed back unchanged in every message,
	 * along with myView.
	 */
	private int			position;
	private View		myView;
	private Activity	myActivity;

	public IcePraise(Activity activity, Handler h, int p, View v) {
		this.myHandler = h;
		this.position = p;
		this.myView = v;
		this.myActivity = activity;
	}

	@Override
	public void response() {
		// An empty text marks success. Position and View travel in HandlerUtil's five-argument
		// form.
		HandlerUtil.sentMessage(myHandler, 10092, position, "", myView);
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		// Offline, the no-network text is chosen and nothing is sent to analytics.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "praise");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Here the event is recorded before the exception is classified, and still only when
			// the network is up.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
			// Timeout-like types map to the timeout text, refusal-like types to the service text,
			// and any other type to the unknown text.
			if (e instanceof TimeoutException || e instanceof DNSException || e instanceof ConnectFailedException || e instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException || e instanceof RequestFailedException || e instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// Posted as 10093 with the same position and View as the server-error path, so the
		// receiver handles both kinds of failure alike.
		HandlerUtil.sentMessage(myHandler, 10093, position, ex, myView);
	}

	@Override
	public void exception(UserException e) {
		// Requires the UserException to be a CustomException, or the cast throws.
		CustomException ex = (CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(ex, "praise");
		// For example, code "012" is posted as 10093 with its reason for this position, while
		// "006" never reaches the Handler.
		if (!ex.code.equals("006") && !ex.code.equals("007")) {
			HandlerUtil.sentMessage(myHandler, 10093, position, ex.reason, myView);
		} else {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		}
	}
}
