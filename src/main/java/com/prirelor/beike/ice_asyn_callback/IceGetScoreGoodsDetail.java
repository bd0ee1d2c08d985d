/*
 * Handles the asynchronous getScoreGoodsDetail Ice call. A ScoreGoods result is posted under
 * 10207, and any Ice runtime failure is reduced to one of four GlobalVarUtil strings posted under
 * 10208. No server-declared exception handler is overridden here, so only local failures are
 * mapped.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getScoreGoodsDetail;
import com.prirelor.beikeInterface3.ScoreGoods;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetScoreGoodsDetail extends Callback_AppIntf_getScoreGoodsDetail {
	private Activity myActivity;
	private Handler myHandler;
	public IceGetScoreGoodsDetail(Activity ac, Handler handler) {
		myActivity = ac;
		myHandler = handler;
	}

	@Override
	public void response(ScoreGoods __ret) {
		HandlerUtil.sentMessage(myHandler, 10207, __ret);
		
	}

	@Override
	public void exception(LocalException __ex) {
		// Starts as null, but every branch below assigns it, so the 10208 message always carries
		// one of the four strings.
		String ex = null;
		// When connected, the failure is classified and logged to Umeng. Offline, the result is
		// the no-network string with no event. For example, a NoEndpointException while connected
		// yields exception_service.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) == true) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "getScoreGoodsDetail");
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
		// Sent once after both branches, so the receiver tells failures apart by the string, not
		// by the code.
		HandlerUtil.sentMessage(myHandler, 10208, ex);
	}
}
