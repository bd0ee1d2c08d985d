/*
 * Routes the outcome of an asynchronous getRecipesByKeyword call to the caller's Handler. Recipes
 * go out as 10000 for a further page or 10211 for the first page, and both failure paths use
 * 10212. Server codes 006 and 007 lead to session handling with the Activity and no message. Local
 * Ice failures become a GlobalVarUtil text, chosen by exception type while a network is present
 * and the no-network text otherwise. No analytics event is sent for them.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesByKeyword;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口遮罩类:根据关键字获取菜谱
 */
public class IceGetRecipesByWord extends Callback_AppIntf_getRecipesByKeyword {

	/**
	 * Fixed at construction; response reads it to choose between the paging and first-page codes.
	 */
	private boolean isPageSearchFlag;
	private Handler myHandler;
	private Activity myActivity;
	public IceGetRecipesByWord(Activity activity,Handler h,boolean isPageSearch) {
		this.isPageSearchFlag=isPageSearch;
		this.myHandler=h;
		myActivity=activity;
	}
	@Override
	public void response(List<Recipe> ret) {
		if (isPageSearchFlag)
			HandlerUtil.sentMessage(myHandler, 10000, ret);
		else
			HandlerUtil.sentMessage(myHandler, 10211, ret);
	}

	@Override
	public void exception(LocalException e) {
		String ex = "";
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("接口", "getRecipesByKeyword");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Groups are tested in order and the first match wins; types in neither group fall to
			// the unknown text.
			if (e instanceof TimeoutException || e instanceof DNSException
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
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}

		HandlerUtil.sentMessage(myHandler,
				10212, ex);
	}

	@Override
	public void exception(UserException e) {
     // Assumes the server raises CustomException for this call; any other UserException subtype
     // makes this cast throw.
     CustomException cu=(CustomException) e;

		CustomerExcepitonLogUtil.UmengLog(cu,"getRecipeListByKeyword");
		// 会话异常
		if(cu.code.equals("006")||cu.code.equals("007")){
			
			SessionExceptionBuniss.sessionException(myActivity, cu.reason);
			
		}else 
		HandlerUtil.sentMessage(myHandler,
				10212,
				((CustomException) e).reason);
	}

}
