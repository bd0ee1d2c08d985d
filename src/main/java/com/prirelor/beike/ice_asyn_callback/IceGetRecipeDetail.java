/*
 * Delivers the asynchronous result of getRecipeDetail to the caller's Handler. Unlike the list
 * callbacks, it has no paging flag and sends a single RecipeDetail as 10003. For failures it sends
 * the exception object itself rather than a text. Ice runtime failures use 10055 for the timeout
 * group, 10056 for the service group, 10001 for anything else and 10002 when the device is
 * offline. Declared errors are logged; codes "006" and "007" go to SessionExceptionBuniss, and any
 * other declared error is sent as 10001.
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
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getRecipeDetail;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.RecipeDetail;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetRecipeDetail extends Callback_AppIntf_getRecipeDetail {
	private Handler myHandler;
	private Activity myActivity;
	public IceGetRecipeDetail(Activity act,Handler h){
		myHandler=h;
		myActivity=act;
	}
	@Override
	public void response(RecipeDetail detail) {
		HandlerUtil.sentMessage(myHandler, 10003, detail);

	}

	@Override
	public void exception(LocalException localException) {
		// Connectivity is checked first, so an offline TimeoutException arrives as 10002 rather
		// than 10055.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getRecipeDetail");
		    map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
		    if (localException instanceof TimeoutException || localException instanceof DNSException
	            		|| localException instanceof ConnectFailedException || localException instanceof ConnectionLostException)
		    {
		    	// Receivers get the LocalException object, so they must choose a message
		    	// themselves from the code or from the object.
		    	HandlerUtil.sentMessage(myHandler, 10055, localException);
		    } 
		    else if (localException instanceof ConnectionRefusedException || localException instanceof RequestFailedException
	            			|| localException instanceof NoEndpointException)
		    {
		    	HandlerUtil.sentMessage(myHandler, 10056, localException);

		    }
		    else
		    {
		    	HandlerUtil.sentMessage(myHandler, 10001, localException);
		    }
			
		
			// The analytics event is recorded after the Handler message and only on the connected
			// path.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",map);
			
		} 
		else
		{
			
			HandlerUtil.sentMessage(myHandler, 10002, localException);
		}

	}

	@Override
	public void exception(UserException userException) {
		// The cast needs a CustomException with a non-null code, or it throws before any message
		// is sent.
		CustomException ex = (CustomException)userException;
		CustomerExcepitonLogUtil.UmengLog(ex, "getRecipeDetail");
		if(ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		else
		{
			// Code 10001 is shared with unclassified runtime failures, so a receiver can tell them
			// apart only by checking whether the object is a UserException or a LocalException.
			HandlerUtil.sentMessage(myHandler, 10001, userException);
		}
		
	}

}
