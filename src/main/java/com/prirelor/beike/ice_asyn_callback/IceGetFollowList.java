/*
 * Delivers the asynchronous Ice result of the followed-users list request to a Handler. A success
 * sends the list under 10000 when paging, or under 10099 otherwise. Local failures send the
 * exception object under 10055 (timeout-like), 10056 (service refused or unreachable) or 10001
 * (other), or under 10002 when there is no network. A MobclickAgent event is logged only in the
 * network-up cases. CustomExceptions outside the session codes also use 10001, carrying the
 * exception object.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getFollowList;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 获取已关注用户列表
 * 
 * **/
public class IceGetFollowList extends Callback_AppIntf_getFollowList {
	private Handler myHandler;
	/**
	 * Set only by the constructor. True redirects every successful result to the shared paging
	 * code 10000 instead of 10099.
	 */
	private boolean isPagerSearch;
	private Activity myActivity;

	public IceGetFollowList(Activity activity, Handler handler,
			boolean isPagerSearchFlag) {
		super();
		this.myHandler = handler;
		this.isPagerSearch = isPagerSearchFlag;
		this.myActivity = activity;
	}

	@Override
	public void response(List<User> __ret) {
		if (isPagerSearch == true) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler,
					10099, __ret);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getFollowList");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));

			// Example: a ConnectionRefusedException with the network up matches the second group
			// and sends 10056. An unlisted LocalException subtype reaches the final branch and
			// sends 10001.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler,
						10055,
						__ex);
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler,
						10056, __ex);
			} else {
				HandlerUtil.sentMessage(myHandler,
						10001, __ex);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			// The device is offline, so the exception is forwarded under 10002 and no analytics
			// event is sent.
			HandlerUtil.sentMessage(myHandler,
					10002, __ex);
		}
	}

	@Override
	public void exception(UserException __ex) {
		// 006,007为会话超时的情况
		CustomException customException = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(customException, "getFollowList");
		if (customException.code.equals("006") || customException.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, customException.reason);
		} else {
			// Code 10001 is shared with the unknown-local-error branch above, so the handler may
			// receive either exception type under it.
			HandlerUtil.sentMessage(myHandler,
					10001, __ex);
		}
	}

}
