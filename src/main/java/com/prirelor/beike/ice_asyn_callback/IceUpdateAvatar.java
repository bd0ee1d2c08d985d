/*
 * Handles the Ice asynchronous reply to updateAvatar and routes each outcome to the caller's
 * Handler through HandlerUtil. A success sends the returned string with code 10063. A local
 * failure sends the exception with 10055, 10056 or 10001 when the network check passes, and logs
 * an analytics event; offline it sends 10002. A CustomException with code "006" or "007" goes to
 * SessionExceptionBuniss. Any other user exception sends the exception object with 10001, the same
 * code used for an unclassified local failure.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_updateAvatar;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;


public class IceUpdateAvatar extends Callback_AppIntf_updateAvatar {

	private Handler myHandler;
	private Activity myActivity;
	public  IceUpdateAvatar(Activity activity,Handler handler){
		this.myHandler=handler;
		this.myActivity=activity;
	}
	@Override
	public void response(String ret) {
		HandlerUtil.sentMessage(myHandler,10063,ret);
		

	}
	@Override
	public void exception(LocalException e) {
		// Classification and logging happen only when the network check passes.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			Map<String,String> temp=new HashMap<String, String>();
			temp.put("接口", "updateAvatar");
			temp.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Example: a ConnectionLostException while online sends 10055, then one ice_exception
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
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception",temp);
		}else{
			HandlerUtil.sentMessage(myHandler,10002 , e);
		}

	}
	@Override
	public void exception(UserException ex) {
		// The cast requires a CustomException, whose code field selects the session path.
		CustomException ce=(CustomException)ex;
		
		CustomerExcepitonLogUtil.UmengLog(ce, "updateAvatar");
		if(ce.code.equals("006")||ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		}else{
			// Sends ex itself rather than ce.reason, so the receiver gets the exception object
			// under 10001.
			HandlerUtil.sentMessage(myHandler, 10001, ex);
		}
	}

}
