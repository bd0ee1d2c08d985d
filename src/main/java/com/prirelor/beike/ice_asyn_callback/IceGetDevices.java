/*
 * Delivers the asynchronous getDevices result to a Handler, with the success code chosen by a
 * page-search flag: 10000 for paged loads and 10112 otherwise. LocalException failures are split
 * by connectivity and Ice exception type into 10055, 10056, 10001 or 10002, each sent with the
 * exception object. When the connectivity check passes, the failure is also logged to
 * MobclickAgent. A CustomException either triggers session handling through the Activity or is
 * sent under 10001, like an unknown local failure.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getDevices;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Device;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetDevices extends Callback_AppIntf_getDevices {

	private Handler myHandler;
	/**
	 * Set once in the constructor, it affects only which success code is sent.
	 */
	private boolean isPageSearchFlag;
	private Activity myActivity;
	
	public IceGetDevices(Activity activity,Handler handler,boolean isPageSearch){
		super();
		this.myHandler=handler;
		this.isPageSearchFlag=isPageSearch;
		this.myActivity=activity;
	}
	
	public void exception(LocalException __ex) {
		// The analytics map tags the event with this interface name and the value from
		// FileUtil.getVersionName, so events from different calls can be told apart.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> datamap=new HashMap<String,String>();
			datamap.put("接口","getDevices");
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

	public void exception(UserException __ex) {
		CustomException ex=(CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog( ex, "getDevices");
		// Only these two codes reach SessionExceptionBuniss, and in that case the Handler receives
		// nothing from this callback.
		if(ex.code.equals("006")||ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(this.myActivity, ex.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10001, __ex);
		}
	}

	public void response(List<Device> __ret) {
		// The list is passed through unchanged, so an empty page still produces a message.
		if(isPageSearchFlag)HandlerUtil.sentMessage(myHandler, 10000, __ret);
		else HandlerUtil.sentMessage(myHandler, 10112, __ret);
	}

}
