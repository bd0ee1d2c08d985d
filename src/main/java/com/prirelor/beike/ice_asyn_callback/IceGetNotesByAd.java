/*
 * Delivers the asynchronous result of the Ice getNotesByAd call to a Handler. A note list is sent
 * under 10000 or 10303, depending on the page-search flag. Only local Ice failures are handled
 * here; each is reduced to a GlobalVarUtil reason string and sent under 10304.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getNotesByAd;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetNotesByAd extends Callback_AppIntf_getNotesByAd{
	private Activity myActivity;
    private Handler myHandler;
    /**
     * Fixed at construction. When true, results go under 10000, the same code the sibling note
     * callbacks use for page searches.
     */
    private boolean isPageSearch;
    
    public IceGetNotesByAd(Activity activity,Handler handler,boolean isPage){
    	myActivity=activity;
    	myHandler=handler;
    	isPageSearch=isPage;
    }
	
	public void response(List<Note> __ret) {
		if(isPageSearch){
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler, 10303, __ret);
		}
	}
	
	public void exception(LocalException __ex) {
		String reason=null;
		// Offline, the reason is exception_nonet and the analytics map is never built or sent.
		if (!JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			reason =GlobalVarUtil.exception_nonet;
		} else {
			HashMap<String, String> iceExceptionNameMap = new HashMap<String, String>();
			iceExceptionNameMap.put("接口", "getNotesByAd");
			iceExceptionNameMap.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			
			// The checks run in order. Network-level failures such as a DNSException map to
			// exception_timeout, a RequestFailedException maps to exception_service, and anything
			// else maps to exception_unknown.
			if((__ex instanceof TimeoutException)||(__ex instanceof DNSException)||(__ex instanceof ConnectFailedException)||(__ex instanceof ConnectionLostException)){
				reason=GlobalVarUtil.exception_timeout;
			}else if((__ex instanceof ConnectionRefusedException)||(__ex instanceof RequestFailedException)||(__ex instanceof NoEndpointException)){
				reason=GlobalVarUtil.exception_service;
			}else{
				reason=GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext,"ice_exception", iceExceptionNameMap);
		}
		// Reached on every path, so the Handler gets exactly one 10304 message for each local
		// failure.
		HandlerUtil.sentMessage(myHandler, 10304, reason);
	}
}
