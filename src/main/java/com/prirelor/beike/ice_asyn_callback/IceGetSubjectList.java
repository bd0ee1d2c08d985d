/*
 * Receives the asynchronous result of the getSubjectList remote call and forwards it to an Android
 * Handler through HandlerUtil.sentMessage. A successful reply posts the subject list under one of
 * two codes, picked by a flag fixed at construction. A local Ice failure becomes one of four
 * GlobalVarUtil message strings, posted under code 10232.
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

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getSubjectList;
import com.prirelor.beikeInterface3.Subject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetSubjectList extends Callback_AppIntf_getSubjectList{
	private Handler myHandler;
	private Activity myActivity;
	/**
	 * Fixed by the constructor, so one instance always reports under the same success code.
	 */
	private boolean isPageSearch;
	public IceGetSubjectList(Activity activity,Handler handler,boolean isPage){
		myActivity = activity;
		myHandler = handler;
		isPageSearch = isPage;
	}
	@Override
	public void response(List<Subject> __ret) {
		// True posts the list under 10000 and false under 10231. The list is passed on unchanged,
		// so an empty list is delivered like any other.
		if(isPageSearch){
			HandlerUtil.sentMessage(myHandler,10000,
					__ret);
		}else{
			HandlerUtil.sentMessage(myHandler,10231,
					__ret);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String ex;
		// Offline, every failure becomes exception_nonet and no analytics event is sent. Online,
		// the exception is classified and the first matching test wins: a TimeoutException gives
		// exception_timeout, a NoEndpointException gives exception_service, and any other type
		// gives exception_unknown.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("接口", "getSubjectList");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if(__ex instanceof TimeoutException || __ex instanceof DNSException||__ex instanceof ConnectFailedException ||__ex instanceof ConnectionLostException){
				ex = GlobalVarUtil.exception_timeout;
			}else if(__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException){
				ex = GlobalVarUtil.exception_service;
			}else{
				ex = GlobalVarUtil.exception_unknown;
			}
			// Sent only in the online branch, tagged with the interface name and the app version
			// from FileUtil.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		}else{
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler,10232,
				ex);
	}
}
