// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), not served by any registry here: the app
// key, redirect url and scope of a Weibo sign-in.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

	/**
	 * Arguments are dropped here; the SDK keeps them for sign-in.
	 */
	public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
	}
}
