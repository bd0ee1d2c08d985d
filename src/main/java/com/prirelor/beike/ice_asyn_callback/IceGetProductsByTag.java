/*
 * Delivers the asynchronous result of getProductsByTag to the caller's Handler as coded messages.
 * Success sends the product list as 10000 for a next-page request or 10267 for an initial one, as
 * chosen by the constructor flag. A declared server error is logged under "getProductsByTag";
 * codes "006" and "007" go to SessionExceptionBuniss, and anything else is sent as 10268 with its
 * reason. A runtime Ice failure is checked against connectivity and exception type to pick an
 * error text, which is sent as 10268.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getProductsByTag;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Product;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetProductsByTag extends Callback_AppIntf_getProductsByTag {
	private Handler myHandler;
	private Activity myActivity;
	private boolean isPagerSearch;
	/**
	 * Handler and Activity are captured once; the callbacks do not null-check them.
	 */
	public IceGetProductsByTag(Activity act,Handler h,boolean flag){
		myActivity=act;
		myHandler=h;
		isPagerSearch=flag;
	}
	
	@Override
	public void response(List<Product> products) { 
			if(isPagerSearch)//请求下一页
			{
				HandlerUtil.sentMessage(myHandler, 10000, products);
			}
			else
			{
				HandlerUtil.sentMessage(myHandler, 10267, products);
			}
		
		
	}
	@Override
	public void exception(UserException userException) {
		// The cast relies on CustomException being the only declared error, and the code
		// comparisons need code to be non-null.
		CustomException ex = (CustomException)userException;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProductsByTag");
		// Session codes go to SessionExceptionBuniss instead of the Handler, so no 10268 message
		// follows for them.
		if(ex.code.equals("006") || ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		}
		else
		{
			HandlerUtil.sentMessage(myHandler, 10268, ex.reason);
		}
	}
	@Override
	public void exception(LocalException localException) {
		String new_erro;
		// Offline, the result is always exception_nonet and no analytics event is recorded,
		// whatever the exception type.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口","getProductsByTag");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
            

            // Four connection-level types map to exception_timeout and three server-side types to
            // exception_service; any other LocalException falls to exception_unknown.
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

		// Exactly one 10268 message is sent per LocalException, whichever branch was taken.
		HandlerUtil.sentMessage(myHandler, 10268, new_erro);
	}

}
