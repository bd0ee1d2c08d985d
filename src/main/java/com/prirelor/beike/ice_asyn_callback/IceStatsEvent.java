/*
 * Handles the Ice asynchronous reply to statsEvent, which returns no value, and reports the result
 * through HandlerUtil. A success sends an empty string with code 10197. Every failure uses code
 * 10198 with a string. That string is the server's reason, or a GlobalVarUtil message picked from
 * the local exception type and the network state. CustomException codes "006" and "007" go to
 * SessionExceptionBuniss and skip the 10198 message.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_statsEvent;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class IceStatsEvent extends Callback_AppIntf_statsEvent {
	private Handler myHandler;
	private Activity myActivity;
	public IceStatsEvent(Handler handler,Activity activity) {
		this.myHandler=handler;
		this.myActivity=activity;
	}
	@Override
	public void response() {
		// The reply carries no data, so an empty string is sent as the payload.
		HandlerUtil.sentMessage(myHandler, 10197, "");
	}

	@Override
	public void exception(UserException ex) {
		// The cast requires a CustomException, whose code and reason fields are read below.
		CustomException ce=(CustomException)ex;
		
		CustomerExcepitonLogUtil.UmengLog(ce, "statsEvent");
		if(ce.code.equals("006")||ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10198, ce.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		// The unknown-error text is kept when the device is offline or the exception fits neither
		// group.
		String exceptionStr=GlobalVarUtil.exception_unknown;
		// Example: a ConnectionRefusedException while online picks exception_service and logs one
		// ice_exception event. The same exception while offline sends exception_unknown with
		// nothing logged.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			Map<String,String> temp=new HashMap<String, String>();
			temp.put("接口", "statsEvent");
			temp.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if(e instanceof TimeoutException||e instanceof DNSException||
					e instanceof ConnectFailedException||e instanceof ConnectionLostException){
				exceptionStr=GlobalVarUtil.exception_timeout;
			}else if(e instanceof ConnectionRefusedException||e instanceof RequestFailedException||
					e instanceof NoEndpointException){
				exceptionStr=GlobalVarUtil.exception_service;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception",temp);
		}
		// Runs on every path, so one 10198 message follows each local failure.
		HandlerUtil.sentMessage(myHandler, 10198, exceptionStr);
	}

}
