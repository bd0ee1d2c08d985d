/*
 * Delivers the asynchronous Ice result of the fans list request to a Handler. Successful lists go
 * under 10000 when paging, or under 10098 otherwise. Failures send the exception object itself,
 * not a message string. Timeout-like transport errors go under 10055, refused or unreachable
 * services under 10056, and other local errors under 10001. Non-session CustomExceptions also go
 * under 10001, and 10002 is used when the device has no network.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getFansList;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 获取粉丝列表
 * 
 * */
public class IceGetFansList extends Callback_AppIntf_getFansList {
	private Handler myHandler;
	/**
	 * Set only by the constructor and read only in response. True merges the page into the shared
	 * code 10000.
	 */
	private boolean isPagerSearch;
	private Activity myActivity;

	public IceGetFansList(Activity activity, Handler handler,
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
					10098, __ret);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getFansList");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));

			// Example: a NoEndpointException with the network up falls into the second branch and
			// sends 10056 with the exception. The analytics event follows on every network-up
			// path.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler,
						10055, __ex);
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler,
						10056,
						__ex);
			} else {
				HandlerUtil.sentMessage(myHandler,
						10001,
						__ex);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			// No analytics event is logged when the network is down; only the 10002 message is
			// sent.
			HandlerUtil.sentMessage(myHandler,
					10002, __ex);
		}
	}

	@Override
	public void exception(UserException __ex) {
		// 006,007为会话超时的情况
		CustomException customException = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(customException, "getFansList");
		if (customException.code.equals("006") || customException.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, customException.reason);
		} else {
			// The handler for 10001 can therefore receive either a LocalException or a
			// CustomException, and it must check which type arrived.
			HandlerUtil.sentMessage(myHandler,
					10001, __ex);
		}
	}

}
