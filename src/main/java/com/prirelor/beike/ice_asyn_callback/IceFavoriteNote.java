/*
 * Relays the result of an asynchronous Ice "favorite" call on a note back to a handler. Each
 * message carries the list position and the Note object so the receiver can update that item.
 * Success sends 10013 with an empty string in the text slot. A CustomException coded "006" or
 * "007" is handed to SessionExceptionBuniss instead of the handler. Other server errors send 10014
 * with the reason. Local Ice failures are mapped to a GlobalVarUtil message text and sent as
 * 10014, after a Umeng "ice_exception" event when the device is online.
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
import com.prirelor.beikeInterface3.Callback_AppIntf_favorite;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class IceFavoriteNote extends Callback_AppIntf_favorite {
	private Handler myHandler;
	private int position;
	/**
	 * The same Note instance is passed back on success and on every failure message, so the
	 * handler can find or refresh it without a lookup.
	 */
	private Note myNote;
	private Activity myActivity;

	public IceFavoriteNote(Activity ac, Handler handler, int position, Note note) {
		myHandler = handler;
		this.position = position;
		myNote = note;
		myActivity = ac;
	}

	@Override
	public void response() {
		// The last slot is empty on success; on failure that slot holds the reason or mapped
		// message text.
		HandlerUtil.sentMessage(myHandler, 10013, position, myNote, "");

	}

	@Override
	public void exception(UserException __ex) {
		CustomException ex = (CustomException) __ex;
		CustomerExcepitonLogUtil.UmengLog(ex, "favorite");
		if (ex.code.equals("006") || ex.code.equals("007")) {
			SessionExceptionBuniss.sessionException(myActivity, ex.reason);
		} else {
			HandlerUtil.sentMessage(myHandler, 10014, position, myNote,
					ex.reason);
		}

	}

	@Override
	public void exception(LocalException __ex) {
		// This is overwritten in both outer branches below; the no-network text is what an offline
		// device ends up sending.
		String ex =  GlobalVarUtil.exception_nonet;
		if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
			HashMap<String, String> map = new HashMap<String, String>();  
    		map.put("接口", "favorite");
    		map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
			// Classification checks types in order: timeout, DNS and connect or lost-connection
			// failures give the timeout text; refused connection, failed request or missing
			// endpoint give the service text; anything else gives the unknown text.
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
			MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
		} else {
			ex = GlobalVarUtil.exception_nonet;
		}
		// A single send point covers all local-failure cases, so every path reaches the handler
		// exactly once with code 10014.
		HandlerUtil.sentMessage(myHandler, 10014, position, myNote, ex);
	}
}
