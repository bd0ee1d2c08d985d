/*
 * Receives the asynchronous reply to getProductsByRecommend and converts each outcome into a
 * message on the supplied Handler. A product list is sent as 10000 if the instance was built for
 * paging, or as 10261 for the first load. Declared errors are logged to analytics, then sent as
 * 10262 with the server's reason, unless their code is "006" or "007", in which case they go to
 * SessionExceptionBuniss with the Activity. Ice runtime failures become one of GlobalVarUtil's
 * four error texts, also sent as 10262.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getProductsByRecommend;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Product;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetProductsByRecommend extends Callback_AppIntf_getProductsByRecommend{
	private Handler myHandler;
	private Activity myActivity;
	private boolean isPagerSearch;
	/**
	 * The paging flag is set once here; reusing an instance for a different page mode would send
	 * results under the wrong code.
	 */
	public IceGetProductsByRecommend(Activity act,Handler h,boolean flag){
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
				HandlerUtil.sentMessage(myHandler, 10261, products);
			}
	}
	@Override
	public void exception(UserException userException) {
		// The cast and the later ex.code.equals calls assume a CustomException with a non-null
		// code; other input would throw before anything reaches the Handler.
		CustomException ex = (CustomException)userException;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProductsByRecommend");
		// Codes "006" and "007" are handled without a Handler message, so 10262 covers only the
		// other declared errors.
		if(ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		else
		{
			HandlerUtil.sentMessage(myHandler, 10262, ex.reason);
		}
	}
	@Override
	public void exception(LocalException localException) {
		String new_erro;
		// If the network check fails, the exception subtype is ignored and exception_nonet is
		// used; the analytics map is never built.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {

			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口","getProductsByRecommend");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
            

            // Classification order: e.g. a DNSException gives exception_timeout, a
            // RequestFailedException gives exception_service, and an unlisted LocalException gives
            // exception_unknown.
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

		// The chosen text is sent once here, after the analytics event on the connected path.
		HandlerUtil.sentMessage(myHandler, 10262, new_erro);
		
	}
}
