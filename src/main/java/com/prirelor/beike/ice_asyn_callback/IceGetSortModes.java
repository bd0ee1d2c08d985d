/*
 * Handles the asynchronous getSortModes Ice call. A returned list of sort modes is posted under
 * 10167. Any Ice runtime failure is mapped to one of four GlobalVarUtil strings and posted under
 * 10168, and a Umeng event is logged only when the network is up. No server-declared exception
 * handler is overridden here, so only local failures are handled.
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

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_getSortModes;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetSortModes extends Callback_AppIntf_getSortModes{
	private Activity myActivity;
	private Handler myHandler;
	public IceGetSortModes(Activity ac, Handler h) {
		myActivity = ac;
		myHandler = h;
	}


	@Override
	public void response(List<SortMode> __ret) {
		// The list is posted as received, with no filtering or empty check, so an empty list also
		// arrives under 10167.
		HandlerUtil.sentMessage(myHandler,10167, __ret);
		
	}

	@Override
	public void exception(LocalException __ex) {
		
		String ex = null;
		// Connectivity decides between a classified string plus an analytics event and the
		// no-network string. For example, a TimeoutException while offline yields exception_nonet
		// with no event.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getSortModes");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException
					|| __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				ex = GlobalVarUtil.exception_timeout;// 请求超时
			} else if (__ex instanceof ConnectionRefusedException
					|| __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				ex = GlobalVarUtil.exception_service; // 服务器链接失败
			} else {
				ex = GlobalVarUtil.exception_unknown;// 未知异常
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet; // 无网络
		}
		// All four outcomes share code 10168 and differ only in the string payload.
		HandlerUtil.sentMessage(myHandler,10168, ex);
		
	}



}
