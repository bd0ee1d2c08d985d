/*
 * Handles the asynchronous reply to getRecipesByUser and forwards it to the supplied Handler. A
 * recipe list is sent as 10000 for a next-page request or 10085 for the first page. Each failure
 * that is not a session code produces two messages: first a code message carrying the exception
 * object, then 10171 carrying a text reason. Runtime failures pick both the first code and the
 * text from connectivity and exception type. Codes "006" and "007" are handed to
 * SessionExceptionBuniss and produce no Handler message at all.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipesByUser;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetRecipeListByUser extends Callback_AppIntf_getRecipesByUser {
	private Handler myHandler;
	private boolean isPageSearchFlag;
	private Activity myActivity;
	/**
	 * The page flag is fixed per instance, so first-page and next-page loads need separate
	 * callback objects.
	 */
	public IceGetRecipeListByUser(Activity act,Handler h,boolean isPageSearch){
		myHandler=h;
		isPageSearchFlag=isPageSearch;
		myActivity=act;
	}
	@Override
	public void response(List<Recipe> recipes) {
			if(isPageSearchFlag)//请求下一页
			{
				HandlerUtil.sentMessage(myHandler, 10000, recipes);
			}
			else//请求第一页
			{
				HandlerUtil.sentMessage(myHandler, 10085, recipes);
			}
		
	}

	@Override
	public void exception(UserException userException) {
		// The cast and the code checks assume a CustomException with a non-null code.
		CustomException ex= (CustomException) userException;
		CustomerExcepitonLogUtil.UmengLog(ex, "getRecipesByUser");

		if(ex.code.equals("006") || ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		}
		else
		{

			// A receiver that handles both 10001 and 10171 will react twice to one declared error,
			// once with the exception object and once with its reason.
			HandlerUtil.sentMessage(myHandler, 10001, userException);

			HandlerUtil.sentMessage(myHandler, 10171, ex.reason);
		}
	}

	@Override
	public void exception(LocalException localException) {
		String new_erro;
		// Offline, the messages are 10002 followed by 10171 with exception_nonet, and no analytics
		// event is recorded.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口","getRecipesByUser");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
            // Each branch pairs a message code with a text: the timeout group gives 10055 and
            // exception_timeout, the service group gives 10056 and exception_service, and any
            // other type gives 10001 and exception_unknown.
            if (localException instanceof TimeoutException || localException instanceof DNSException
            		|| localException instanceof ConnectFailedException || localException instanceof ConnectionLostException)
            {
            	HandlerUtil.sentMessage(myHandler, 10055, localException);
            	new_erro = GlobalVarUtil.exception_timeout;
            } 
            else if (localException instanceof ConnectionRefusedException || localException instanceof RequestFailedException
            			|| localException instanceof NoEndpointException)
            {
            	HandlerUtil.sentMessage(myHandler, 10056, localException);
            	new_erro = GlobalVarUtil.exception_service;
            }
            else
            {
            	HandlerUtil.sentMessage(myHandler, 10001, localException);
        		new_erro = GlobalVarUtil.exception_unknown;
            }
            
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",map);
		}
		else
		{
			HandlerUtil.sentMessage(myHandler, 10002, localException);
			new_erro = GlobalVarUtil.exception_nonet;
		}

		// This final send happens on every path, so each LocalException ends with a 10171 message
		// after its coded one.
		HandlerUtil.sentMessage(myHandler, 10171, new_erro);
	}

}
