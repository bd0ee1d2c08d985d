/*
 * Receives the asynchronous outcome of the getProductsByAd call and turns it into a Handler
 * message, so the receiving screen gets plain data rather than Ice callbacks. A product list is
 * sent as code 10000 when the instance was built for a later page, or as 10271 for a fresh load.
 * Declared server errors are first logged to analytics. Codes "006" and "007" are passed with the
 * Activity to SessionExceptionBuniss; every other failure is sent as 10272 with a text reason. Ice
 * runtime failures are reduced to one of four GlobalVarUtil texts, depending on connectivity and
 * exception type.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getProductsByAd;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Product;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetProductsByAd extends Callback_AppIntf_getProductsByAd {
	private Handler myHandler;
	private Activity myActivity;
	private boolean isPageSearch;
	/**
	 * The flag is fixed for the life of the instance, so a first-page request and a next-page
	 * request each need their own callback object.
	 */
	public IceGetProductsByAd(Activity act,Handler h,boolean flag){
		myActivity=act;
		myHandler=h;
		isPageSearch=flag;
	}

	@Override
	public void response(List<Product> products) {
			if(isPageSearch)//请求下一页
			{
				HandlerUtil.sentMessage(myHandler, 10000, products);
			}
			else
			{
				HandlerUtil.sentMessage(myHandler, 10271, products);
			}
		
		
	}
	@Override
	public void exception(UserException userException) {
		// The cast assumes every declared error for this operation is a CustomException with a
		// non-null code; any other UserException subtype would throw ClassCastException here.
		CustomException ex = (CustomException)userException;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProductsByAd");
		// For the two session codes nothing is sent to the Handler, so the screen gets no 10272
		// message and must rely on SessionExceptionBuniss.
		if(ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		else
		{
			HandlerUtil.sentMessage(myHandler, 10272, ex.reason);
		}
	}

	@Override
	public void exception(LocalException localException) {
		
		String new_erro;
		// With no network, every LocalException becomes exception_nonet and no analytics event is
		// recorded, whatever its subtype.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口","getProductsByAd");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
            

            // The first matching group wins: a TimeoutException gives exception_timeout, a
            // NoEndpointException gives exception_service, and any other subtype gives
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

		// Both branches end here, so each LocalException produces exactly one 10272 message.
		HandlerUtil.sentMessage(myHandler, 10272, new_erro);
	}
}
