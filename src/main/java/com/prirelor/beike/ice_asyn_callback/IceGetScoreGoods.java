/*
 * Receives the asynchronous getScoreGoodsList Ice result and forwards it through the Handler. The
 * goods list is posted under 10000 for paged requests or 10134 otherwise. Server errors with codes
 * "006" or "007" hand the Activity to SessionExceptionBuniss, and other server errors post their
 * reason under 10135. Local Ice failures are mapped to network-related codes, with a Umeng event
 * logged only while a connection is reported.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getScoreGoodsList;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.ScoreGoods;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetScoreGoods extends Callback_AppIntf_getScoreGoodsList {
	private Handler myHandler;
	private boolean isPageSearchFlag;
	private Activity myActivity;

	public IceGetScoreGoods(Activity activity,Handler handler,boolean isPageSearchFlag) {
		this.myHandler = handler;
		this.isPageSearchFlag = isPageSearchFlag;
		this.myActivity = activity;
	}

	@Override
	public void response(List<ScoreGoods> __ret) {
		// The flag comes from the constructor, so one instance serves only one kind of request.
		if (isPageSearchFlag) {
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		} else {
			HandlerUtil.sentMessage(myHandler, 10134, __ret);
		}
	}

	@Override
	public void exception(UserException __ex) {
		// The cast assumes the server raises only CustomException for this call, and the code must
		// be non-null for the comparisons below.
		CustomException ex = (CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getScoreGoodsList");
		// The session codes produce no Handler message, so a waiting screen receives nothing from
		// this callback in that case.
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity , ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10135, ex.reason);
		}
		
	}

	@Override
	public void exception(LocalException __ex) {
		// Connected failures are split into three codes by subtype, with anything unlisted going
		// to 10001. For example, a RequestFailedException gives 10056 and one "ice_exception"
		// event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getScoreGoodsList");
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
