/*
 * Reports the outcome of the asynchronous saveComment Ice call, carrying the Comment object in
 * every handler message. The comment given at construction is held so that failure messages can
 * return it. A successful save replaces it with the server's returned comment before sending code
 * 10045. Server errors send the reason with 10046, unless the code is "006" or "007", which goes
 * to session handling. Transport failures pick one of four codes, one per failure kind.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_saveComment;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceSaveComment extends Callback_AppIntf_saveComment {
	private Handler myHandler;
	/**
	 * Holds the comment being saved; the failure codes send this object rather than text.
	 */
	private Comment myComment;
	private Activity myActivity;

	public IceSaveComment(Activity activity, Handler h, Comment commnet) {
		myHandler = h;
		myComment = commnet;
		myActivity = activity;
	}

	@Override
	public void response(Comment __ret) {
		// The server's returned comment replaces the one passed in, so the message with code 10045
		// carries the saved version.
		myComment = __ret;
		HandlerUtil.sentMessage(myHandler, 10045, myComment);
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "saveComment");
		// Codes "006" and "007" go to SessionExceptionBuniss; any other code sends the reason with
		// 10046, and the comment is not included.
		if (ex.code.equals("006") || ex.code.equals("007"))
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		else
			HandlerUtil.sentMessage(myHandler, 10046, ex.reason);
	}

	@Override
	public void exception(LocalException __ex) {
		// Unlike the text-based callbacks, each failure kind has its own code. For example, no
		// network sends 10078, and with a network a timeout-group exception sends 10081.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("接口", "saveComment");
			map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			if (__ex instanceof TimeoutException || __ex instanceof DNSException || __ex instanceof ConnectFailedException
					|| __ex instanceof ConnectionLostException) {
				HandlerUtil.sentMessage(myHandler, 10081, myComment);
			} else if (__ex instanceof ConnectionRefusedException || __ex instanceof RequestFailedException
					|| __ex instanceof NoEndpointException) {
				HandlerUtil.sentMessage(myHandler, 10080, myComment);
			} else {
				HandlerUtil.sentMessage(myHandler, 10079, myComment);
			}
			// Sent for every networked failure whatever its code; the map holds only the interface
			// name and app version.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			HandlerUtil.sentMessage(myHandler, 10078, myComment);
		}

	}
}
