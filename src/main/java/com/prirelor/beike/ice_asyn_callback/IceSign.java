/*
 * Handles the Ice asynchronous reply to the Sign call and hands each outcome to the caller's
 * Handler through HandlerUtil. A success sends the returned SignInfo with code 10128. A
 * CustomException with code "006" or "007" goes to SessionExceptionBuniss, and any other sends its
 * reason with 10129. A local failure sends the exception object itself with code 10055, 10056 or
 * 10001 when the network check passes, or 10002 when it fails. Only the online branch logs an
 * ice_exception analytics event.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_Sign;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.SignInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class IceSign extends Callback_AppIntf_Sign {

	private Handler myHandler;
	private Activity myActivity;
	public IceSign(Handler myHandler,Activity myActivity){
		this.myHandler=myHandler;
		this.myActivity=myActivity;
	}
	@Override
	public void response(SignInfo ret) {
		HandlerUtil.sentMessage(myHandler,10128,ret);
	}

	@Override
	public void exception(UserException ex) {
		// The cast requires the server's user exceptions to be CustomException instances.
		CustomException ce=(CustomException)ex;
		
		CustomerExcepitonLogUtil.UmengLog(ce, "Sign");
		if(ce.code.equals("006")||ce.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity, ce.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10129,ce.reason);
		}
	}

	@Override
	public void exception(LocalException e) {
		// Network state is checked first, so an offline device never has its failure classified or
		// logged.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			// The event carries the interface name "Sign" and the current version name.
			Map<String,String> temp=new HashMap<String, String>();
			temp.put("接口", "Sign");
			temp.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Example: a DNSException while online sends 10055. A NoEndpointException sends 10056.
			// Any other local type sends 10001.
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
			HandlerUtil.sentMessage(myHandler, 10002,e);
		}
	}

}
