/*
 * Hands the outcome of an asynchronous getRecipesBySort call to the caller's Handler. Recipes are
 * sent as 10000 for a further page or 10253 for the first page, and errors of either kind go out
 * as a text under 10254. Server codes 006 and 007 go to session handling with the Activity and
 * send no message. Local Ice failures are classified by exception type and logged to analytics
 * while a network is present. Without a network, the unknown text is sent and nothing is logged.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesBySort;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IceGetRecipesBySort extends Callback_AppIntf_getRecipesBySort {
	private Handler myHandler;
	/**
	 * Fixed at construction; response reads it to choose the success code.
	 */
	private boolean isPagerSearch;
	private Activity myActivity;
	public IceGetRecipesBySort(Activity activity,Handler handler,boolean isPagerSearch) {
		this.myActivity=activity;
		this.myHandler=handler;	
		this.isPagerSearch=isPagerSearch;
	}
	@Override
	public void response(List<Recipe> ret) {
		if (isPagerSearch)// 分页
			HandlerUtil.sentMessage(myHandler, 10000, ret);
		else
			HandlerUtil.sentMessage(myHandler,10253, ret);
	}
	@Override
	public void exception(UserException e) {

		// Relies on the server raising only CustomException; any other UserException subtype would
		// make this cast throw.
		CustomException cu=(CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(cu,"getRecipesBySort");
		// 会话异常
		if(cu.code.equals("006")||cu.code.equals("007")){
			
			SessionExceptionBuniss.sessionException(myActivity, cu.reason);
			
		}else 

		HandlerUtil.sentMessage(myHandler, 10254,cu.reason);
	}
	@Override
	public void exception(LocalException e) {
		String ex="";
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			Map<String,String> map=new HashMap<String, String>();
			map.put("接口", "getRecipesBySort");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Tested top to bottom: a TimeoutException matches the first group and yields the
			// timeout text, while a LocalException in neither group yields the unknown text.
			if(e instanceof TimeoutException
					|| e instanceof DNSException
					|| e instanceof ConnectFailedException
					|| e instanceof ConnectionLostException){
				ex=GlobalVarUtil.exception_timeout;
			}else if(e instanceof ConnectionRefusedException
					|| e instanceof RequestFailedException
					|| e instanceof NoEndpointException){
				ex=GlobalVarUtil.exception_service;
			}else {
				ex=GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		}else {
			ex=GlobalVarUtil.exception_unknown;
		}
		HandlerUtil.sentMessage(myHandler, 10254,ex);
		
		
	}
}
