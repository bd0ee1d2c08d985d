/*
 * Receives the reply to the intelligent recipe query and forwards it to the supplied Handler. A
 * recipe list is sent as 10000 when the constructor flag marks a next-page request, or as 10169
 * otherwise. Declared server errors are logged to analytics under "getRecipesByComplete", so
 * reports for this callback appear under that name. Codes "006" and "007" are handed to
 * SessionExceptionBuniss; every other failure, declared or runtime, is sent as 10170 with a text
 * reason, and runtime failures are first mapped to a GlobalVarUtil message.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesByIntelligent;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetRecipeByComplete extends Callback_AppIntf_getRecipesByIntelligent {
	private Handler myHandler;
	private boolean isPageSearchFlag;
	private Activity myActivity;
	/**
	 * The page flag is fixed here, so first-page and next-page requests each need a separate
	 * instance.
	 */
	public IceGetRecipeByComplete(Activity act,Handler h,boolean isPageSearch){
		myHandler=h;
		isPageSearchFlag=isPageSearch;
		myActivity=act;
	}
	@Override
	public void response(List<Recipe> recipes) {
			// Only the message code changes with the flag; the same recipe list object is sent
			// either way.
			if(isPageSearchFlag)
			{
				HandlerUtil.sentMessage(myHandler, 10000, recipes);
			}
			else
			{
				HandlerUtil.sentMessage(myHandler, 10169, recipes);
			}
		
	}

	@Override
	public void exception(UserException userException) {
		// The cast assumes every UserException here is a CustomException, and the equals checks
		// need a non-null code.
		CustomException ex = (CustomException)userException;
		CustomerExcepitonLogUtil.UmengLog(ex, "getRecipesByComplete");
		// For the two session codes nothing is sent to the Handler, so a listener for 10170 will
		// not fire.
		if(ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		else
		{
			HandlerUtil.sentMessage(myHandler, 10170, ex.reason);
		}
		
	}

	@Override
	public void exception(LocalException localException) {
		String new_erro;
		// Without a network the exception subtype is not examined, and exception_nonet is sent
		// without an analytics event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {

			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口","getRecipesByComplete");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
            

            // First match wins: e.g. a ConnectionLostException gives exception_timeout, and a
            // NoEndpointException gives exception_service.
            if (localException instanceof TimeoutException || localException instanceof DNSException
            		|| localException instanceof ConnectFailedException || localException instanceof ConnectionLostException)
            {
            	new_erro = GlobalVarUtil.exception_timeout;
            } 
            else if (localException instanceof ConnectionRefusedException || localException instanceof RequestFailedException
            			|| localException instanceof NoEndpointException)
            {
            	new_erro = GlobalVarUtil.exception_service;
            }
            else
            {
        		new_erro = GlobalVarUtil.exception_unknown;
            }
            

			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",map);
		}
		else
		{
			new_erro = GlobalVarUtil.exception_nonet;
		}

		// This single 10170 send covers both the connected and the offline branch.
		HandlerUtil.sentMessage(myHandler, 10170, new_erro);
		
	}

}
