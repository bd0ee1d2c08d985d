/*
 * Receives the product-detail reply and reports to the Handler. A ProductDetail goes out under
 * 10263. Every failure goes out as a reason string under 10264, except server codes 006 and 007,
 * which go to SessionExceptionBuniss instead. Local failures are mapped to one of the
 * GlobalVarUtil exception strings, and the network state is checked first.
 */
package com.prirelor.beike.ice_asyn_callback;

import Ice.LocalException;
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getProductDetail;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.ProductDetail;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceGetProductDetail extends Callback_AppIntf_getProductDetail {

	private Activity myActivity;
	private Handler myHandler;

	public IceGetProductDetail(Activity ac, Handler h) {
		super();
		this.myActivity = ac;
		this.myHandler = h;
	}

	@Override
	public void response(ProductDetail __ret) {
		HandlerUtil.sentMessage(myHandler, 10263, __ret);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getProductDetail");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			// The server's reason text is sent here, so 10264 carries a String from both exception
			// paths.
			HandlerUtil.sentMessage(myHandler, 10264, ex.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String reason;
		// Offline gives exception_nonet without an analytics event. Online failures are
		// classified, and the ice_exception event is logged with the operation name and the app
		// version.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> value = new HashMap<String, String>();
			value.put("接口", "getProductDetail");
			value.put("版本号",
					FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException
					|| __ex instanceof Ice.DNSException
					|| __ex instanceof Ice.ConnectFailedException
					|| __ex instanceof Ice.ConnectionLostException) {
				reason = GlobalVarUtil.exception_timeout;
			} else if (__ex instanceof Ice.ConnectionRefusedException
					|| __ex instanceof Ice.RequestFailedException
					|| __ex instanceof Ice.NoEndpointException) {
				reason = GlobalVarUtil.exception_service;
			} else {
				reason = GlobalVarUtil.exception_unknown;
			}
			MobclickAgent
					.onEvent(ApplicationUtil.myContext, "ice_exception", value);
		} else {
			reason = GlobalVarUtil.exception_nonet;
		}
		// This is sent after the branches, so each local failure produces exactly one 10264
		// message, whichever reason was chosen.
		HandlerUtil.sentMessage(myHandler, 10264, reason);
	}

}
