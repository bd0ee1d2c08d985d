/*
 * Delivers the outcome of an asynchronous getRecipesByTag call through the caller's Handler. A
 * recipe list is sent as 10000 for a further page or 10176 for the first page, and failures go out
 * as a text under 10177. Server codes 006 and 007 are passed with their reason to session handling
 * for the Activity, and no message follows. While a network is present, local Ice failures get a
 * GlobalVarUtil text chosen by exception type, along with an analytics event. Otherwise, the
 * no-network text is sent.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesByTag;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口遮罩类:根据标签获取菜谱
 */
public class IceGetRecipesByTag extends Callback_AppIntf_getRecipesByTag {
	private Handler myHandler;
	/**
	 * Set once from the constructor's isPageSearch argument; it picks the success code only.
	 */
	private boolean  isPageSearchFlag;
	private Activity myActivity;
	public IceGetRecipesByTag(Activity activity,Handler h,boolean isPageSearch) {
		this.myHandler=h;
		this.isPageSearchFlag=isPageSearch;
		this.myActivity=activity;
	}
	@Override
	public void response(List<Recipe> ret) {		
			if (isPageSearchFlag)// 分页
				HandlerUtil.sentMessage(myHandler, 10000, ret);
			else
				HandlerUtil.sentMessage(myHandler,10176, ret);
		
	}

	@Override
	public void exception(UserException e) {

		// Requires the user exception to be a CustomException; the cast throws for other subtypes
		// before anything is logged or sent.
		CustomException cu=(CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(cu,"getRecipesByTag");
		// 会话异常
		if(cu.code.equals("006")||cu.code.equals("007")){
			
		    SessionExceptionBuniss.sessionException(myActivity, cu.reason);
		    
		}else {
		HandlerUtil.sentMessage(myHandler, 10177,((CustomException) e).reason);
		}
	}
	@Override
	public void exception(LocalException e) {
		String ex="";
		// The network check comes first, so with no network the exception type is ignored and no
		// analytics event is recorded.
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
			Map<String,String> map=new HashMap<String, String>();
			map.put("接口","getRecipesByTag" );
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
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
			ex=GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10177,ex);
	}

}
