/*
 * Reports the outcome of the asynchronous saveRecipe Ice call to the handler. Success sends code
 * 10084 with the Recipe the server returned. Transport failures send the LocalException object
 * under 10055, 10056, 10001 or 10002, the same codes IceSaveNote uses. A server error whose code
 * is neither "006" nor "007" also sends 10001, carrying the UserException. So a receiver sees that
 * code for both unknown transport failures and server errors.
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
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface3.Callback_AppIntf_saveRecipe;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Recipe;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceSaveRecipe extends Callback_AppIntf_saveRecipe {
	private Handler myHandler;
	private Activity myActivity;

	public IceSaveRecipe(Activity activity, Handler h) {
		myHandler = h;
		myActivity = activity;
	}

	@Override
	public void response(Recipe __ret) {
		HandlerUtil.sentMessage(myHandler, 10084, __ret);
	}

	@Override
	public void exception(LocalException __ex) {
		// No network sends 10002 and skips analytics; with a network the first matching group
		// picks the code.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "saveRecipe");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// The timeout group sends 10055, the second group sends 10056, and anything else sends
			// 10001, each with the exception object.
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10055, __ex);
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException || __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10056, __ex);
			} else {
				HandlerUtil.sentMessage(myHandler, 10001, __ex);
			}
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10002, __ex);
		}
	}

	@Override
	public void exception(UserException __ex) {
		// The cast assumes a CustomException; any other UserException subtype throws
		// ClassCastException.
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "saveRecipe");
		// Non-session errors send the exception object rather than ex.reason under 10001. The
		// receiver must therefore read the reason from the exception itself.
		if (ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		else
			HandlerUtil.sentMessage(myHandler, 10001, __ex);

	}
}
