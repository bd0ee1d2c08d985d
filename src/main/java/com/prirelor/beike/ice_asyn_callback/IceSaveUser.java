/*
 * Handles the Ice asynchronous reply to saveUser by turning each outcome into a HandlerUtil
 * message for the caller's Handler. A successful reply sends the returned User with code 10016. A
 * CustomException whose code is "006" or "007" goes to SessionExceptionBuniss with the Activity,
 * and any other user exception sends its reason with code 10017. A local Ice failure is sorted by
 * network state and exception type into code 10055, 10056, 10001 or 10002, and an analytics event
 * is logged only when the network check passes.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_saveUser;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class IceSaveUser   extends
Callback_AppIntf_saveUser{
	/**
	 * Target of every message this callback sends; it is set only in the constructor.
	 */
	private Handler myHandler;
	private Activity myActivity;
	public IceSaveUser(Activity myActivity,Handler myHandler){
		this.myHandler=myHandler;
		this.myActivity=myActivity;
	}
	@Override
	public void response(User ret) {
		HandlerUtil.sentMessage(myHandler, 10016,ret);

	}
	@Override
	public void exception(UserException ex) {
		// The cast requires the server to raise CustomException, because its code and reason
		// fields choose the branch below.
		CustomException ce=(CustomException)ex;
		
		CustomerExcepitonLogUtil.UmengLog(ce, "saveUser");
		if(ce.code.equals("006")||ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10017,ce.reason);
		}
	}
	@Override
	public void exception(LocalException e) {
		// A passing network check points to a server or route problem, so the type is classified
		// and logged. A failing check sends 10002 with no event.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			Map<String,String> temp=new HashMap<String, String>();
			// The event map holds two keys: the interface name and the installed version name.
			temp.put("接口", "saveUser");
			temp.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));
			// Example: a TimeoutException while online sends 10055 and then one ice_exception
			// event.
			if(e instanceof TimeoutException||e instanceof DNSException||
					e instanceof ConnectFailedException||e instanceof ConnectionLostException){
				HandlerUtil.sentMessage(myHandler, 10055,e);
			}else if(e instanceof ConnectionRefusedException||e instanceof RequestFailedException||
					e instanceof NoEndpointException){
				HandlerUtil.sentMessage(myHandler, 10056,e);
			}else{
				HandlerUtil.sentMessage(myHandler, 10001,e);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",temp);
		}else{
			HandlerUtil.sentMessage(myHandler, 10002,e);
		}

	}

}
