/*
 * Receives the asynchronous getSubjectDetail Ice result, holding only a Handler. A Subject is
 * posted under 10217. Ice runtime failures are mapped to one of four GlobalVarUtil strings and
 * posted under 10218. The Umeng event records the interface under the name "getSubjectById".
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getSubjectDetail;
import com.prirelor.beikeInterface3.Subject;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetSubjectById extends Callback_AppIntf_getSubjectDetail {
	private Handler myHandler;
	public IceGetSubjectById(Handler handler) {
		myHandler = handler;
	}

	@Override
	public void response(Subject __ret) {
		HandlerUtil.sentMessage(myHandler, 10217, __ret);
		
	}

	@Override
	public void exception(LocalException __ex) {
		// Every branch below assigns this, so the 10218 message always carries a string.
		String ex = null;
		// Only a connected failure is split by subtype and logged. For example, a
		// ConnectFailedException gives exception_timeout, and any unlisted subtype gives
		// exception_unknown.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getSubjectById");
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
		// One message covers all four failure kinds, so callers must compare the payload with the
		// GlobalVarUtil strings to tell them apart.
		HandlerUtil.sentMessage(myHandler, 10218, ex);
	}
}
