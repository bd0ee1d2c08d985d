/*
 * Reports the outcome of the asynchronous Ice getNotesByCommunSquare call to a Handler. A
 * successful list is sent under 10000 when the instance was built for a page search and under
 * 10237 when it was not. Both failure paths end in 10238 with a reason string. For a
 * CustomException that is the server's own reason; for a local failure it is a GlobalVarUtil
 * reason chosen from network state and the Ice exception type. Server codes "006" and "007" are
 * the exception and go to SessionExceptionBuniss instead.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getNotesByCommunSquare;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetNotesByCommunSquare extends Callback_AppIntf_getNotesByCommunSquare{
	private Activity myActivity;
	private Handler myHandler;
	/**
	 * Set by the constructor and read only by response.
	 */
	private boolean isPageSearch;
	
	public IceGetNotesByCommunSquare(Activity activity,Handler handler,boolean isPage){
		myActivity=activity;
		myHandler=handler;
		isPageSearch=isPage;
	}
	
	public void response(List<Note> __ret) {
		if(isPageSearch){
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler, 10237, __ret);
		}
	}
	
	public void exception(UserException __ex) {
		CustomException ex=(CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex,"getNotesByCommunSquare");
		// These two codes produce no Handler message, so the screen's handling of 10238 is
		// bypassed.
		if(ex.code.equals("006")||ex.code.equals("007")){
			//身份验证失败
		    SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		}else{
			HandlerUtil.sentMessage(myHandler, 10238,ex.reason);
		}
	}
	
	public void exception(LocalException __ex) {
		String reason=null;
		// Network state is checked before the exception type, so even a timeout becomes
		// exception_nonet when the device is offline.
		if(!JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			reason=GlobalVarUtil.exception_nonet;
		}else{
			HashMap<String, String> iceExceptionNameMap = new HashMap<String, String>();
			iceExceptionNameMap.put("接口", "getNotesByCommunSquare");
			iceExceptionNameMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
		
			// For example, a DNSException while online gives exception_timeout, and a
			// RequestFailedException gives exception_service.
			if((__ex instanceof TimeoutException)||(__ex instanceof DNSException)||(__ex instanceof ConnectFailedException)||(__ex instanceof ConnectionLostException)){
				reason=GlobalVarUtil.exception_timeout;
			}else if((__ex instanceof ConnectionRefusedException)||(__ex instanceof RequestFailedException)||(__ex instanceof NoEndpointException)){
				reason=GlobalVarUtil.exception_service;
			}else{
				reason=GlobalVarUtil.exception_unknown;
			}
		    // The attributes are the interface name and the app version; the Ice exception type
		    // itself is not included.
		    MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception", iceExceptionNameMap);
		}
		HandlerUtil.sentMessage(myHandler, 10238, reason);
	}
}
