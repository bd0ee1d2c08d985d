// Stand-in for the QQ connect SDK (com.tencent.tauth), not served by any registry here. There is no
// QQ app to sign in with: login reports "not installed" through the listener's onError, later on
// the main thread as the SDK does, and no session is ever opened.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {

	private final QQToken token = new QQToken();

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		reportError(listener, "QQ is not installed");
		return -1;
	}

	public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
		reportError(listener, "QQ is not installed");
	}

	public void logout(Context context) {
	}

	public QQToken getQQToken() {
		return token;
	}

	/**
	 * Always false here; the SDK passes the result to the listener.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** Reports an error to the listener on the main thread, after the caller has returned. */
	public static void reportError(final IUiListener listener, final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onError(new UiError(-1, message, null));
			}
		});
	}
}
