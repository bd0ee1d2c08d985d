/*
 * Handles the Ice asynchronous reply to synchronousData and forwards each outcome to the caller's
 * Handler. A success sends the returned LoginResult with code 10050. A CustomException with code
 * "006" or "007" goes to SessionExceptionBuniss, and any other sends its reason with 10051. A
 * local failure is not classified by type. It sends the exception with 10052 when the network
 * check passes, or with 10053 when it fails. Only the 10052 path logs an analytics event.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.LocalException;
import Ice.UserException;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.session.exception.SessionExceptionBuniss;
import com.prirelor.beike.util.CustomerExcepitonLogUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_synchronousData;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.LoginResult;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class IceSynchronousData extends  Callback_AppIntf_synchronousData{
	private Handler myHandler;
	private Activity myActivity;
	public IceSynchronousData(Activity myActivity,Handler myHandler){
		this.myHandler=myHandler;
		this.myActivity=myActivity;
	}

	@Override
	public void response(LoginResult ret) {
		HandlerUtil.sentMessage(myHandler, 10050,ret);

	}

	@Override
	public void exception(UserException ex) {
		// The cast requires a CustomException, whose code decides whether the session handler or
		// the 10051 message runs.
		CustomException ce=(CustomException)ex;
		CustomerExcepitonLogUtil.UmengLog(ce, "synchronousData");
		if(ce.code.equals("006")||ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10051,ce.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			// The message is sent before the analytics event is built, so it does not depend on
			// the version lookup.
			HandlerUtil.sentMessage(myHandler, 10052,e);
			Map<String,String> temp=new HashMap<String, String>();
			temp.put("接口", "synchronousData");
			temp.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception",temp);
		}else{
			HandlerUtil.sentMessage(myHandler, 10053,e);
		}
	}

}
