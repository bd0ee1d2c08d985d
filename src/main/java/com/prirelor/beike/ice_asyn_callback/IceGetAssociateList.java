/*
 * Delivers the result of the asynchronous Ice "getAssociateList" call to a handler. On success it
 * sends code 10037 with the returned string list. Unlike the other callbacks, a local Ice failure
 * is not turned into text. The LocalException object itself is sent, and the message code encodes
 * the category. When online, the failure is also logged to Umeng.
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

import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getAssociateList;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetAssociateList extends  Callback_AppIntf_getAssociateList{
	private Handler myHandler;
	public IceGetAssociateList(Handler h){
		myHandler = h;
	}
	@Override
	public void response(List<String> __ret) {
		HandlerUtil.sentMessage(myHandler, 10037, __ret);
	}

	@Override
	public void exception(LocalException __ex) {
		// Offline devices get code 10002 regardless of exception type. Online failures are
		// classified by type into 10055, 10056 or 10001, and then logged to Umeng.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();  
    		map.put("接口", "getAssociateList");
    		map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The first matching group sets the code. For example, a TimeoutException sends 10055,
			// a NoEndpointException sends 10056, and any other LocalException sends 10001.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			// The event is sent after the handler message, so the UI is notified even if logging
			// is slow.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}
}
