/*
 * Forwards the asynchronous getDeviceDetailById result to a Handler. A DeviceDetail goes out under
 * 10113, and local failures follow the shared scheme of 10055, 10056, 10001 or 10002. There is no
 * page-search flag, so only one success code exists. The Activity kept alongside the Handler is
 * used only when a CustomException carries code "006" or "007".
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getDeviceDetailById;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.DeviceDetail;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetDeviceDetailById extends Callback_AppIntf_getDeviceDetailById {

	private Handler myHandler=null;
	private Activity myActivity;
	
	/**
	 * The parameter order is Handler then Activity, the reverse of the list callbacks in this
	 * package.
	 */
	public IceGetDeviceDetailById(Handler h,Activity ac){
		super();
		this.myActivity=ac;
		this.myHandler=h;
	}
	public void response(DeviceDetail __ret) {
		HandlerUtil.sentMessage(myHandler, 10113, __ret);
	}

	public void exception(UserException __ex) {
		CustomException ex=(CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog( ex, "getDeviceDetailById");
		if(ex.code.equals("006")||ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(this.myActivity, ex.reason);
		}else{
			// Non-session user errors reuse 10001, the same code as an unclassified local failure,
			// and send the exception object rather than its reason string, so a receiver of 10001
			// can get either exception kind.
			HandlerUtil.sentMessage(myHandler, 10001, __ex);
		}
	}

	public void exception(LocalException __ex) {
		// Analytics are reported only on this branch, after the Handler message has been sent.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> datamap=new HashMap<String,String>();
			datamap.put("接口","getDeviceDetailById");
    		datamap.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));
    		if(__ex instanceof TimeoutException||__ex instanceof DNSException||__ex instanceof ConnectFailedException||__ex instanceof ConnectionLostException){
    			HandlerUtil.sentMessage(myHandler, 10055, __ex);
			}else if(__ex instanceof ConnectionRefusedException||__ex instanceof RequestFailedException||__ex instanceof NoEndpointException){
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			}else{
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
        	MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",datamap);
		}else{
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}

}
