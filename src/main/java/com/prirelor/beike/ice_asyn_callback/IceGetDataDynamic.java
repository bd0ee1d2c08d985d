/*
 * Receives the asynchronous getDataDynamic result and reports it to a Handler. Unlike the
 * callbacks that send exception objects, it delivers every failure, local or user, under the
 * single code 10184 with a String payload. Local failures map to one of four GlobalVarUtil
 * messages by connectivity and exception type, while a CustomException carries its own reason
 * text. Success uses 10000 or 10183, depending on the page-search flag fixed at construction.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getDataDynamic;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.DataDynamic;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetDataDynamic extends Callback_AppIntf_getDataDynamic {

	private Activity myActivity;
	private Handler myHandler;
	private boolean isPageSearch;
	
	public IceGetDataDynamic(Activity activity,Handler handler,boolean flag){
		super();
		this.myActivity=activity;
		this.myHandler=handler;
		this.isPageSearch=flag;
	}
	
	public void response(List<DataDynamic> __ret) {
		//成功
		if(isPageSearch){
			HandlerUtil.sentMessage(this.myHandler, 10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler, 10183, __ret);
		}
	}

	//用户异常
	public void exception(UserException __ex) {
		CustomException ex=(CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getDataDynamic");
		// Session codes "006" and "007" go to SessionExceptionBuniss with the Activity and produce
		// no 10184 message.
		if(ex.code.equals("006")||ex.code.equals("007")){
			//sessionId过期
			SessionExceptionBuniss.sessionException(this.myActivity, ex.reason);
		}else{
			HandlerUtil.sentMessage(this.myHandler, 10184, ex.reason);
		}
	}

	//其它异常
	public void exception(LocalException __ex) {
		// Every branch below assigns this, so the initial value is never what gets sent.
		String hindMsg="";
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> datamap=new HashMap<String,String>();
			datamap.put("接口","getDataDynamic");
    		datamap.put("版本号",FileUtil.getVersionName(ApplicationUtil.myContext));
    		// For example, a ConnectionLostException picks exception_timeout, a
    		// RequestFailedException picks exception_service, and any other LocalException picks
    		// exception_unknown.
    		if(__ex instanceof TimeoutException||__ex instanceof DNSException||__ex instanceof ConnectFailedException||__ex instanceof ConnectionLostException){
    			hindMsg=GlobalVarUtil.exception_timeout;
			}else if(__ex instanceof ConnectionRefusedException||__ex instanceof RequestFailedException||__ex instanceof NoEndpointException){
				hindMsg=GlobalVarUtil.exception_service;
			}else{
				hindMsg=GlobalVarUtil.exception_unknown;
			}
        	MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",datamap);
		}else{
			// This path logs no analytics event and only chooses the no-network text.
			hindMsg=GlobalVarUtil.exception_nonet;
		}
		// Sending once after the branches means the receiver sees 10184 for both user and
		// transport errors and tells them apart only by the text.
		HandlerUtil.sentMessage(myHandler, 10184, hindMsg);
	}

}
