/*
 * Receives the asynchronous result of the getUserListByRecommend Ice call and turns each outcome
 * into a message on the Handler given at construction. A returned user list goes out under one of
 * two codes, chosen by the paging flag. Ice runtime failures are sorted by network state and
 * exception type, and a Umeng event is logged when the network is up. Server-declared errors
 * either hand the Activity to SessionExceptionBuniss or come back as a message.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getUserListByRecommend;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetRecommandUserList extends	Callback_AppIntf_getUserListByRecommend {

	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Fixed at construction. True makes response use the shared code 10000 and false the
	 * call-specific code 10088, so one Handler can tell the two kinds of request apart.
	 */
	private boolean isPagerSearch;
	public IceGetRecommandUserList(Activity activity, Handler h,boolean isPagerSearch) {
		myHandler = h;
		myActivity = activity;
		this.isPagerSearch = isPagerSearch;
		
	}

	@Override
	public void exception(LocalException __ex) {

		// The failure is classified and logged only when a connection is reported. Offline, every
		// local exception becomes code 10002 and no event is sent. For example, a TimeoutException
		// while connected gives 10055 plus an event, while the same exception offline gives only
		// 10002.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getUserListByRecommend");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));

			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException
					) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);//请求超时
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException
					) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);//服务器链接失败
			} else {
				// Any LocalException subtype not listed above falls through to 10001.
				HandlerUtil.sentMessage(myHandler, 10001, __ex);//未知异常
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
			
		} else {
			
			HandlerUtil.sentMessage(myHandler, 10002, __ex);//无网络
			
			
		}
	
		
	}
	@Override
	public void response(List<User> __ret) {	
		if(isPagerSearch){//有分页异步调用通用返回码
			HandlerUtil.sentMessage(myHandler,10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler,10088, __ret);
		}
		
	}

	@Override
	public void exception(UserException __ex) {
		// The cast requires every user exception of this call to be a CustomException. The
		// comparisons below need its code to be non-null.
		CustomException ex = (CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getUserListByRecommend");
		// Codes "006" and "007" post no Handler message and route the reason to
		// SessionExceptionBuniss instead. Other codes pass the whole exception as payload, not
		// just its reason.
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler,10001 , __ex);//未知错误
		}
	
		
	}
	
	
	
	
	
	
}
