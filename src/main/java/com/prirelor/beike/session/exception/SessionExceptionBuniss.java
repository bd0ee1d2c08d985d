package com.prirelor.beike.session.exception;

import android.app.Activity;
import android.content.Intent;

import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

/**
 * The server rejected the session (codes "006"/"007"): the user is told why and sent to log in
 * again.
 */
public class SessionExceptionBuniss {

	/** Called from Ice callback threads; the work is done on the activity's UI thread. */
	public static void sessionException(final Activity activity, final String reason) {
		// Without an activity nothing happens: no toast, no login screen, and isSessionException
		// stays as it was.
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GlobalVarUtil.isSessionException = true;
				ViewUtil.showShortToast(activity, reason);
				activity.startActivity(new Intent(activity, LoginActivity.class));
			}
		});
	}
}
