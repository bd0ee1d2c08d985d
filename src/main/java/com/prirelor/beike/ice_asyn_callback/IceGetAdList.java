/*
 * Delivers the result of the asynchronous Ice "getAdList" call to a handler. On success it sends
 * code 10114 with the returned ad list. Local Ice failures send code 10185 with a GlobalVarUtil
 * message text. That text is the no-network text when the device is offline, and is otherwise
 * chosen by exception type. Online failures are also recorded as a Umeng "ice_exception" event,
 * tagged with the interface name and app version.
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
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Ad;
import com.prirelor.beikeInterface3.Callback_AppIntf_getAdList;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetAdList extends Callback_AppIntf_getAdList{

	private Handler myHandler;
	
	public IceGetAdList(Handler h){
		myHandler = h;
	}
	
	@Override
	public void exception(LocalException __ex) {
		// This is reassigned on every path before it is sent, so the initial value never reaches
		// the handler unchanged by a branch.
		String ex = GlobalVarUtil.exception_nonet;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getAdList");
			map.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			// Groups are tested in order. For example, a DNSException yields exception_timeout, a
			// ConnectionRefusedException reaching the second test yields exception_service, and
			// any other type yields exception_unknown.
			if (__ex instanceof TimeoutException
					|| __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service;
			} else {
				ex = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception",
					map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		HandlerUtil.sentMessage(myHandler, 10185, ex);
	}

	@Override
	public void response(List<Ad> __ret) {
		// The success code differs from the failure code 10185, so the receiver tells them apart
		// by code alone.
		HandlerUtil.sentMessage(myHandler, 10114, __ret);
	}

}
