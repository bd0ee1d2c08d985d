/*
 * Relays the outcome of an asynchronous getRecipesBySimilar call to the caller's Handler. Recipes
 * go out as 10000 for a further page or 10281 for the first page, and both failure paths send a
 * text under 10282. Server codes 006 and 007 trigger session handling with the Activity and send
 * nothing. Local Ice failures are mapped to a GlobalVarUtil text without any analytics event; with
 * no network, the unknown text is used.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesBySimilar;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;

import java.util.List;

/**
 * 接口遮罩类:获取相似菜谱
 */
public class IceGetRecipesBySimilar extends Callback_AppIntf_getRecipesBySimilar {
	
	private Handler myHandler;
	/**
	 * Set by the caller; it picks the success code only.
	 */
	private boolean  isPagerSearch;
	private Activity myActivity;
	public IceGetRecipesBySimilar(Activity activity,Handler h, boolean isPagerSearch) {
		myActivity=activity;
		myHandler=h;
		this.isPagerSearch=isPagerSearch;
	}
	@Override
	public void response(List<Recipe> ret) {
		if (isPagerSearch)
			HandlerUtil.sentMessage(myHandler, 10000, ret);		
		else
			HandlerUtil.sentMessage(myHandler, 10281, ret);
		
	}
	@Override
	public void exception(UserException e) {

		// The cast requires the server to raise CustomException; any other UserException subtype
		// makes it throw before anything is logged.
		CustomException cu=(CustomException) e;
		CustomerExcepitonLogUtil.UmengLog(cu,"getRecipesBySimilar");
		// 会话异常
		if(cu.code.equals("006")||cu.code.equals("007")){
			
			SessionExceptionBuniss.sessionException(myActivity, cu.reason);
			
		}else {
		HandlerUtil.sentMessage(myHandler, 10282,cu.reason);
		}
	}
	@Override
	public void exception(LocalException e) {
		String ex="";
		if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
		// Checked in order with the first match winning, so an exception type is mapped by the
		// earliest group it belongs to.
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
		}else {
			ex=GlobalVarUtil.exception_unknown;
		}
		HandlerUtil.sentMessage(myHandler, 10282,ex);
	}
	

}
