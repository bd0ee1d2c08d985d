/*
 * Receives the asynchronous reply of the notes-by-tag request and turns each outcome into a
 * message on the caller's Handler. A note list goes out under 10000 or 10182, depending on the
 * page-search flag set at construction. A server error with code 006 or 007 goes to
 * SessionExceptionBuniss. Any other server error, and every local Ice failure, is sent as a reason
 * string under 10188, so that code always carries a String.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_getNotesByTag;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class IceGetNotesByTag extends Callback_AppIntf_getNotesByTag {

	private Handler myHandler;
	private Activity myActivity;
	/**
	 * When true, results go to 10000, the code every paged callback in this package shares.
	 * Otherwise they go to this operation's own code.
	 */
	private boolean isPageSearch;

	public IceGetNotesByTag(Activity activity, Handler handler,
			boolean isPageSearch) {
		super();
		this.myActivity = activity;
		this.myHandler = handler;
		this.isPageSearch = isPageSearch;
	}

	@Override
	public void response(List<Note> __ret) {
		if (isPageSearch){
			HandlerUtil.sentMessage(myHandler, 10000, __ret);
		}else{
			HandlerUtil.sentMessage(myHandler, 10182, __ret);
		}
	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "getNotesByUser");
		// Codes 006 and 007 bypass the handler entirely, so no 10188 message is sent for them.
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10188, ex.reason);
		}
	}

	@Override
	public void exception(LocalException __ex) {
		String reason;
		// Offline failures become exception_nonet and record no analytics event. Only failures
		// that happen while the network is up are classified and logged.
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> value = new HashMap<String, String>();
			value.put("接口", "getNotesByUser");
			value.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// For example, a TimeoutException while online yields exception_timeout, which is then
			// sent under 10188 after the event is logged.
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
		HandlerUtil.sentMessage(myHandler, 10188, reason);
	}

}
