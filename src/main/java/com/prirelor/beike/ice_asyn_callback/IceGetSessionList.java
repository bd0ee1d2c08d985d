/*
 * Receives the asynchronous getSessionList Ice result and posts it to the Handler. A session list
 * goes out under 10000 when paged or 10064 otherwise. Both failure paths share code 10251 with a
 * String payload: local Ice failures become one of four GlobalVarUtil strings, and server errors
 * send their reason. Server codes "006" and "007" instead pass the Activity to
 * SessionExceptionBuniss and post nothing.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getSessionList;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Session;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetSessionList extends	Callback_AppIntf_getSessionList {
   
	private Handler myHandler;
	private Activity myActivity;
	private boolean isPageSearchFlag;
	
	public IceGetSessionList(Activity activity,Handler handler,boolean isPageSearchFlag) {
		this.myHandler = handler;
		this.isPageSearchFlag = isPageSearchFlag;
		this.myActivity = activity;
	}

	@Override
	public void response(List<Session> __ret) {
		// Paged results use the shared code 10000, so the Handler must know from its own state
		// that a session list is expected.
		if (isPageSearchFlag) {
			HandlerUtil.sentMessage(myHandler,
					10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler,
					10064, __ret);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		// Every branch below assigns this, so the 10251 message never carries null from this path.
		String ex = null;

		// A Umeng event is logged only when connected. For example, a ConnectionLostException
		// while connected yields exception_timeout.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getSessionList");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));

			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException
					) {
				ex = GlobalVarUtil.exception_timeout;//请求超时
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException
					) {
				ex = GlobalVarUtil.exception_service; //服务器链接失败
			} else {
				ex = GlobalVarUtil.exception_unknown;//未知异常
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
			
		} else {
			
			ex = GlobalVarUtil.exception_nonet; //无网络
			
			
		}
		// This is the same code as the server-error branch, so the receiver sees both kinds of
		// failure as text under 10251.
		HandlerUtil.sentMessage(myHandler,10251, ex);
	}

	@Override
	public void exception(UserException __ex) {
		// The cast requires a CustomException with a non-null code.
		CustomException ex = (CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getSessionList");
		// The session codes skip the Handler entirely.
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity , ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler,10251, ex.reason);
		}
	}

	
	
	
	
	
	
}
