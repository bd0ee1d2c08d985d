/*
 * Turns the asynchronous result of the Ice getNotesByData call into a Handler message for the
 * calling screen. On success the note list is sent under 10000 or 10155, according to the
 * page-search flag. A server CustomException with code "006" or "007" goes to
 * SessionExceptionBuniss instead. Every other failure, from the server or local, is sent under
 * 10156 with a reason string.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getNotesByData;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetNoteListByData extends Callback_AppIntf_getNotesByData {
	private Handler myHandler;
	/**
	 * Set once by the constructor; response reads it to choose 10000 when true and 10155 when
	 * false.
	 */
	private boolean isPageSearchFlag;
	/**
	 * Needed only so SessionExceptionBuniss can be given an Activity when the session is rejected.
	 */
	private Activity myActivity;
	
	public IceGetNoteListByData(Activity activity,Handler handler,boolean isPageSearch){
		myHandler =handler;
		isPageSearchFlag=isPageSearch;
		myActivity=activity;
	}
	
	@Override
	public void response(List<Note> __ret) {
		if(isPageSearchFlag){
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler, 10155, __ret);
		}
	}
	
	public void exception(UserException __ex) {
		CustomException ex = (CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex,"getNotesByData");
		// For "006" and "007" nothing is sent to the Handler, so a screen waiting on 10156 gets no
		// message in that case.
		if(ex.code.equals("006")||ex.code.equals("007")){
			//身份验证失败
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);	
		}else{
			HandlerUtil.sentMessage(myHandler, 10156,ex.reason);
		}
	}
	
	public void exception(LocalException __ex){
		String reason=null;
		// Offline, the reason is exception_nonet and the analytics event below is skipped, so only
		// failures seen with a connection are counted.
		if(!JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			reason=GlobalVarUtil.exception_nonet;
		}else{
			HashMap<String, String> iceExceptionNameMap = new HashMap<String, String>();
			iceExceptionNameMap.put("接口", "getNotesByData");
			iceExceptionNameMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			
			// The instanceof tests run in order and the first match wins. A TimeoutException while
			// online gives exception_timeout, a NoEndpointException gives exception_service, and a
			// type matched by neither group gives exception_unknown.
			if((__ex instanceof TimeoutException)||(__ex instanceof DNSException)||(__ex instanceof ConnectFailedException)||(__ex instanceof ConnectionLostException)){
				reason=GlobalVarUtil.exception_timeout;
			}else if((__ex instanceof ConnectionRefusedException)||(__ex instanceof RequestFailedException)||(__ex instanceof NoEndpointException)){
				
				reason=GlobalVarUtil.exception_service;
			}else{
				reason=GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception", iceExceptionNameMap);
		}
		HandlerUtil.sentMessage(myHandler, 10156,
				reason);
	}
}
