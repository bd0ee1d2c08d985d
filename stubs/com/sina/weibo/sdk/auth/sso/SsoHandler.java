// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), not served by any registry here. There is no
// Weibo app or server to sign in with: authorize reports "not installed" through the listener's
// onWeiboException, later on the main thread as the SDK does.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

	public SsoHandler(Activity activity, AuthInfo authInfo) {
	}

	public void authorize(final WeiboAuthListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onWeiboException(new WeiboException("Weibo is not installed"));
			}
		});
	}

	/**
	 * Empty here; the SDK finishes sign-in from it.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
