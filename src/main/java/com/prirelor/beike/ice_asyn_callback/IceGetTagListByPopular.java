/*
 * Delivers the outcome of the asynchronous getTagsByPopular call to an Android Handler: the tag
 * list on success under 10004, and a message string on failure under 10166. Both local Ice
 * failures and server-raised user exceptions use 10166. The exception is a user exception carrying
 * a session code, which is handed to SessionExceptionBuniss with the activity instead of the
 * handler.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getTagsByPopular;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Tag;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetTagListByPopular  extends Callback_AppIntf_getTagsByPopular{

	private Handler myHandler;
	/**
	 * Used only to pass to SessionExceptionBuniss when a session code arrives.
	 */
	private Activity myActivity;
	public IceGetTagListByPopular(Activity ac, Handler h) {
		myActivity = ac;
		myHandler = h;
	}

	@Override
	public void response(List<Tag> __ret) {
		HandlerUtil.sentMessage(myHandler,10004,
				__ret);
	}

	@Override
	public void exception(LocalException __ex) {
		String ex;
		// The network state decides the path. If the network is up, the exception is classified
		// (timeout, service or unknown) and counted as an ice_exception analytics event tagged
		// with the interface name and version. If it is down, the text is simply exception_nonet
		// and nothing is logged.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("接口", "getTagsByPopular");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if(__ex instanceof TimeoutException || __ex instanceof DNSException||__ex instanceof ConnectFailedException ||__ex instanceof ConnectionLostException){
				ex = GlobalVarUtil.exception_timeout;
			}else if(__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException){
				ex = GlobalVarUtil.exception_service;
			}else{
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		}else{
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler,10166,
				ex);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException)__ex;
		// Logged before the code check, so session failures are recorded as well.
		CustomerExcepitonLogUtil.UmengLog(ex, "getTagsByPopular");
		// For "006" and "007", no 10166 message is posted, so a screen waiting on that code hears
		// nothing back. Every other code posts the server's reason text.
		if(ex.code.equals("006") || ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		}else{
			HandlerUtil.sentMessage(myHandler,10166,
					ex.reason);
		}
	}
}
