/*
 * Handles the asynchronous result of the getScoreBills Ice call by posting one Handler message per
 * outcome, or by passing the Activity to SessionExceptionBuniss. The paging flag picks the success
 * code. Server errors carry only their reason string. Ice runtime failures are classified by
 * connectivity and exception type, and a Umeng event is logged when the network is up.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getScoreBills;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.ScoreBill;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetScoreBills extends Callback_AppIntf_getScoreBills {
	private Handler myHandler;
	private boolean isPageSearchFlag;
	private Activity myActivity;
	public IceGetScoreBills(Activity activity,Handler handler,boolean isPageSearchFlag) {
		this.myHandler = handler;
		this.isPageSearchFlag = isPageSearchFlag;
		this.myActivity = activity;
	}
	@Override
	public void response(List<ScoreBill> __ret) {
		// Paged requests share code 10000 with the other paged callbacks. Otherwise 10130
		// identifies a score-bill list.
		if (isPageSearchFlag) {
			HandlerUtil.sentMessage(myHandler,
					10000, __ret);

		} else {
			HandlerUtil.sentMessage(myHandler,
					10130, __ret);

		}
		
	}
	@Override
	public void exception(UserException __ex) {
		// The cast requires every user exception of this call to be a CustomException with a
		// non-null code.
		CustomException ex = (CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getScoreBills");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity , ex.reason);
		} else {
			// The payload is the reason String, not the exception, so the receiver of 10131 gets
			// text it can show directly.
			HandlerUtil.sentMessage(myHandler,
					10131, ex.reason);
		}
		
	}
	@Override
	public void exception(LocalException __ex) {
		// The network check chooses between classification plus analytics and the single offline
		// code 10002. For example, a ConnectionRefusedException while connected gives 10056 and an
		// event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getScoreBills");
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
				HandlerUtil.sentMessage(myHandler, 10001, __ex);//未知异常
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
			
		} else {
			
			HandlerUtil.sentMessage(myHandler, 10002, __ex);//无网络
			
			
		}
		
	}
	
}
