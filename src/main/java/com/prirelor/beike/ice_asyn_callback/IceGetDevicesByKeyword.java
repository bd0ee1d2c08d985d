/*
 * Relays the asynchronous result of getDevicesByKeyword to a Handler by numeric code. Results use
 * 10000 when the instance is built for page search and 10115 otherwise, so the receiver can tell
 * the two kinds of load apart by code alone. Local Ice failures follow the shared four-way
 * classification, with a MobclickAgent event when connected. CustomException codes "006" or "007"
 * go to session handling, while others are sent under 10001.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getDevicesByKeyword;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Device;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetDevicesByKeyword extends Callback_AppIntf_getDevicesByKeyword {

	private Handler myHandler;
	private boolean isPageSearchFlag;
	/**
	 * Held only for SessionExceptionBuniss and not read on the success or local-failure paths.
	 */
	private Activity myActivity;
	
	
	public IceGetDevicesByKeyword(Activity activity,Handler handler,boolean isPageSearch){
		super();
		this.myHandler=handler;
		this.isPageSearchFlag=isPageSearch;
		this.myActivity=activity;
	}
	
	


	public void response(List<Device> __ret) {
		// For example, when built with isPageSearch true a result list is sent as 10000; when
		// built with false it is sent as 10115.
		if(isPageSearchFlag)HandlerUtil.sentMessage(myHandler, 10000, __ret);
		else HandlerUtil.sentMessage(myHandler, 10115, __ret);
	}

	public void exception(LocalException __ex) {
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> datamap=new HashMap<String,String>();
			datamap.put("接口","getDevicesByKeyword");
    		datamap.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));
    		// The instanceof tests mean subclasses of these Ice exceptions fall into the same
    		// group as their parent type.
    		if(__ex instanceof TimeoutException||__ex instanceof DNSException||__ex instanceof ConnectFailedException||__ex instanceof ConnectionLostException){
    			HandlerUtil.sentMessage(myHandler, 10055, __ex);
			}else if(__ex instanceof ConnectionRefusedException||__ex instanceof RequestFailedException||__ex instanceof NoEndpointException){
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			}else{
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
        	MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",datamap);
		}else{
			// 10002 is used whenever checkNetWorkStatus returns false, whatever the exception
			// type, and no analytics event is logged.
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}

	public void exception(UserException __ex) {
		// The cast assumes this call raises only CustomException; its code and reason fields
		// decide the branch below.
		CustomException ex=(CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog( ex, "getDevicesByKeyword");
		if(ex.code.equals("006")||ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(this.myActivity, ex.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10001, __ex);
		}
	}
	

}
