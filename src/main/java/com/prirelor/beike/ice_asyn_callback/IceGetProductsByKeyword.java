/*
 * Handles the asynchronous reply to getProductsByKeyword and forwards every result to the caller's
 * Handler as a coded message. On success the product list goes out as 10000 for a next-page
 * request or 10269 otherwise, depending on the constructor flag. A declared server error is
 * logged, then routed either to SessionExceptionBuniss (codes "006"/"007") or to the Handler as
 * 10270 with its reason. An Ice runtime failure is mapped to a timeout, service, unknown or
 * no-network text, and that text is sent as 10270 too.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getProductsByKeyword;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Product;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetProductsByKeyword extends Callback_AppIntf_getProductsByKeyword {
	private Handler myHandler;
	private Activity myActivity;
	private boolean isPagerSearch;
	/**
	 * The Activity is kept only for the session-error path; the Handler receives all other
	 * outcomes.
	 */
	public IceGetProductsByKeyword(Activity act,Handler h,boolean flag){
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
			HandlerUtil.sentMessage(myHandler, 10269, products);
		}
		
	}
	@Override
	public void exception(UserException userException) {
		// The cast requires the server to raise only CustomException for this call, and its code
		// field must be non-null for the equals checks below.
		CustomException ex = (CustomException)userException;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProductsByKeyword");
		// Session codes bypass the Handler entirely, so a listener waiting for 10270 hears nothing
		// in that case.
		if(ex.code.equals("006") || ex.code.equals("007")){
			SessionExceptionBuniss.sessionException(myActivity,ex.reason);
		}
		else
		{
			HandlerUtil.sentMessage(myHandler, 10270, ex.reason);
		}
	}
	@Override
	public void exception(LocalException localException) {
		
		String new_erro;
		// Connectivity is checked before the exception type, so a TimeoutException while offline
		// is reported as exception_nonet, not as a timeout.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			
			// The analytics event carries the operation name and the app version name, and it is
			// only sent when the device reports a connection.
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口","getProductsByKeyword");
            map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
            

            // Timeout, DNS, connect-failed and connection-lost errors count as timeouts; refused
            // connections, failed requests and missing endpoints count as service errors.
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

		// One 10270 message is sent per LocalException, on either branch.
		HandlerUtil.sentMessage(myHandler, 10270, new_erro);
	}
}
