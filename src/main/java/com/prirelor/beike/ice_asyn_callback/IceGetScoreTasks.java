/*
 * Receives the asynchronous getScoreTasks Ice result. It has no paging flag, so a task list always
 * goes out under 10132. Server errors with codes "006" or "007" pass the Activity to
 * SessionExceptionBuniss, and other server errors post their reason under 10133. Local Ice
 * failures are sorted by network state and exception type into shared codes, with a Umeng event
 * when connected.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getScoreTasks;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.ScoreTask;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetScoreTasks extends Callback_AppIntf_getScoreTasks {
	private Handler myHandler;
	private Activity myActivity;

	public IceGetScoreTasks(Activity activity, Handler handler) {
		this.myHandler = handler;
		this.myActivity = activity;
	}

	@Override
	public void response(List<ScoreTask> __ret) {
		HandlerUtil.sentMessage(myHandler, 10132, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		// The cast needs every user exception here to be a CustomException, and its code must be
		// non-null.
		CustomException ex = (CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getScoreTasks");
		// These two codes post nothing to the Handler. Every other code reaches the Handler as a
		// reason String.
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity , ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10133, ex.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		// Offline gives 10002 with no event. Connected gives 10055, 10056 or 10001 by subtype,
		// plus an event. For example, a DNSException while connected gives 10055.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getScoreTasks");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);// 请求超时
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);// 服务器链接失败
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, __ex);// 未知异常
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);

		} else {

			HandlerUtil.sentMessage(myHandler, 10002, __ex);// 无网络

		}

	}

}
