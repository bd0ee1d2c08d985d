/*
 * Passes the outcome of an asynchronous getRecipesByIntelligent31 call to the caller's Handler.
 * Recipes are sent as 10000 for a further page or 10169 for the first page, and failures of either
 * kind go out as a text under 10170. Server codes 006 and 007 go to session handling with the
 * Activity instead of producing a message. For local Ice failures, the text is picked from the
 * exception type and an analytics event is logged while a network is present. Without a network,
 * the unknown text is sent and no event is logged.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesByIntelligent31;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IceGetRecipesByIntelligent31 extends Callback_AppIntf_getRecipesByIntelligent31 {
	private Handler myHandler;
	/**
	 * Fixed at construction; it only selects the success code.
	 */
	private boolean isPagerSearch;
	private Activity myActivity;
	public IceGetRecipesByIntelligent31(Activity activity,Handler handler,boolean isPagerSearch) {
		this.myActivity=activity;
		this.myHandler=handler;	
		this.isPagerSearch=isPagerSearch;
	}
	@Override
	public void response(List<Recipe> ret) {
		if (isPagerSearch)
			HandlerUtil.sentMessage(myHandler, 10000, ret);// 分页数据返回
		else
			HandlerUtil.sentMessage(myHandler,10169, ret);
	}
	@Override
	public void exception(UserException e) {
		
		// Assumes every user exception here is a CustomException; the cast throws for any other
		// subtype.
		CustomException cu=(CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(cu,"getRecipesByIntelligent31");
		// 会话异常
		if(cu.code.equals("006")||cu.code.equals("007")){
	        SessionExceptionBuniss.sessionException(myActivity, cu.reason);
	  }else
		HandlerUtil.sentMessage(myHandler,10170, cu.reason);
	}
	@Override
	public void exception(LocalException e) {
		String ex = "";
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			Map<String,String> map=new HashMap<String, String>();
			map.put("接口","getRecipesByIntelligent31");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The first matching group wins; a LocalException in neither group gets the unknown
			// text.
			if (e instanceof TimeoutException
					|| e instanceof DNSException
					|| e instanceof ConnectFailedException
					|| e instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (e instanceof ConnectionRefusedException
					|| e instanceof RequestFailedException
					|| e instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			}else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			// This branch sends the same unknown text as an unclassified failure, so the caller
			// cannot tell the two cases apart by the text.
			ex = GlobalVarUtil.exception_unknown;
		}
		HandlerUtil.sentMessage(myHandler,10170, ex);
	}
}
