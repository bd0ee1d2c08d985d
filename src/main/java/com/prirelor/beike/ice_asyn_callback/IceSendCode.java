/*
 * Handles the Ice asynchronous reply to sendCode and reports every outcome as a plain string
 * through HandlerUtil. A success sends the returned string with code 10189. All failures share
 * code 10190, so the receiver gets only text. That text is the server's reason, or a GlobalVarUtil
 * message chosen from the local exception type. Session codes "006" and "007" go to
 * SessionExceptionBuniss, and no 10190 message is sent for them.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_sendCode;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class IceSendCode extends	Callback_AppIntf_sendCode{

	private Handler myHandler;
	private Activity myActivity;
	public  IceSendCode(Handler handler,Activity activity){
		this.myHandler=handler;
		this.myActivity=activity;
	}
	@Override
	public void response(String ret) {
		HandlerUtil.sentMessage(myHandler,10189,ret);
		

	}
	@Override
	public void exception(UserException ex) {
		// The cast requires a CustomException, whose code selects the session path or the message
		// path.
		CustomException ce=(CustomException)ex;
		
		CustomerExcepitonLogUtil.UmengLog(ce, "sendcode");
		if(ce.code.equals("006")||ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler,10190, ce.reason);
		}
	}
	@Override
	public void exception(LocalException e) {
		// Defaults to the unknown-error text, which stays in place when the device is offline or
		// the exception type matches neither group.
		String exceptionStr=GlobalVarUtil.exception_unknown;
		// Only a passing network check leads to classification and an analytics event. Example:
		// offline, any local failure sends exception_unknown with 10190 and nothing is logged.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			Map<String,String> temp=new HashMap<String, String>();
			temp.put("接口", "sendcode");
			temp.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if(e instanceof TimeoutException||e instanceof DNSException||
					e instanceof ConnectFailedException||e instanceof ConnectionLostException){
				// Timeout, DNS, connect-failed and connection-lost are grouped as the timeout
				// message.
				exceptionStr=GlobalVarUtil.exception_timeout;
			}else if(e instanceof ConnectionRefusedException||e instanceof RequestFailedException||
					e instanceof NoEndpointException){
				exceptionStr=GlobalVarUtil.exception_service;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception",temp);
		}
		// Sent on every path, so each local failure produces exactly one 10190 message.
		HandlerUtil.sentMessage(myHandler,10190, exceptionStr);
	
	}

}
