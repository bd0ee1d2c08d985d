/*
 * Turns the asynchronous result of the Ice getNotesByUser call into Handler messages. Unlike the
 * callbacks that send reason strings, failures here carry the exception object itself, and the
 * message code tells the kind of failure. Local failures give 10055, 10056 or 10001 while online
 * and 10002 while offline. Server errors other than the session codes "006" and "007" also give
 * 10001.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getNotesByUser;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetNoteListByUser extends Callback_AppIntf_getNotesByUser {
	private Handler myHandler;
	/**
	 * Chosen by the caller; response sends the list under 10000 when true and 10102 when false.
	 */
	private boolean isPageSearchFlag;
	private Activity myActivity;
	
	public IceGetNoteListByUser(Activity activity,Handler handler,boolean isPageSearch){
		myHandler=handler;
		isPageSearchFlag=isPageSearch;
		myActivity=activity;
	}
	
	@Override
	public void response(List<Note> __ret) {
		if(isPageSearchFlag){
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler, 10102, __ret);
		}
	}
	
	public void exception(LocalException __ex) {
		// The network check runs first, so a failure while offline always becomes 10002 whatever
		// its Ice type, and no analytics event is sent.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			// 友盟ice异常统计
			HashMap<String, String> iceExceptionNameMap = new HashMap<String, String>();
			iceExceptionNameMap.put("接口", "getNotesByUser");
			iceExceptionNameMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
		
			// The first matching group wins. A TimeoutException gives 10055, a NoEndpointException
			// gives 10056, and any other type falls to 10001.
			if((__ex instanceof TimeoutException)||(__ex instanceof DNSException)||(__ex instanceof ConnectFailedException)||(__ex instanceof ConnectionLostException)){
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			}else if((__ex instanceof ConnectionRefusedException)||(__ex instanceof RequestFailedException)||(__ex instanceof NoEndpointException)){
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			}else{
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			// Sent after the Handler message, with the interface name and the app version as its
			// attributes.
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception", iceExceptionNameMap);
		}else{
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}
	
	public void exception(UserException __ex) {
		CustomException ex = (CustomException)__ex;
		CustomerExcepitonLogUtil.UmengLog(ex,"getNotesByUser");
		if(ex.code.equals("006")||ex.code.equals("007")){
			//身份验证失败
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		}else{
			// Shares code 10001 with unclassified local failures, so the code alone cannot tell a
			// server error from an unknown local one.
			HandlerUtil.sentMessage(myHandler, 10001, __ex);
		}
	}
}
